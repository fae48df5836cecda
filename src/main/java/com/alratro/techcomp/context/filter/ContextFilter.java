/*
 * Servlet filter that copies the logged-in user's id and name from the session into the current
 * thread's KernelContext before the request runs. It skips request URIs that end with one of the
 * configured exclusion suffixes. init parses the exclusions once. doFilter checks the URI, fills
 * the context, passes the request down the chain and clears the context afterwards.
 */
package com.alratro.techcomp.context.filter;

import com.alratro.techcomp.context.KernelContext;
import com.alratro.webstarter.menu.api.NavigationContext;
import com.alratro.webstarter.uam.pojo.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ContextFilter implements Filter{
	private List<String> exclusions = new ArrayList<String>();
	@Override
	public void destroy() {
		
	}

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp,
			FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request=(HttpServletRequest)req;
		String url = request.getRequestURI();
		if (!check(url)) {
			try {
				// Failures while reading the session are printed and swallowed, so the request
				// still goes on with whatever the context already held.
				KernelContext.getParams().putAll(readInfo(request));
			} catch(Exception e){
				e.printStackTrace();
			}
		}
		try {
			chain.doFilter(req, resp);
		} finally {
			// The context is cleared when the request ends, so a pooled thread does not carry this
			// user into its next request.
			KernelContext.getParams().clear();
		}
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		String _exclusions=filterConfig.getInitParameter("exclusions");
		if(_exclusions!=null&&_exclusions.length()>0){
			String[] _exc=_exclusions.split(",");
			for(String exclusion:_exc){
				// Asterisks are stripped, so an entry such as "*.js" becomes the suffix ".js" that
				// check compares with endsWith.
				exclusions.add(exclusion.replaceAll("\\*", "").trim());
			}
		}
	}

	protected boolean check(String url) {
		boolean flag = false;
		for (String exclusion : exclusions) {
			if (url.endsWith(exclusion)) {
				flag = true;
				break;
			}
		}
		return flag;
	}
	
	protected Map<String,String> readInfo(HttpServletRequest request){
		Map<String,String> result = new HashMap<String,String>();
		HttpSession httpSession = request.getSession();
		// request.getSession() creates a session if none exists; when the NavigationContext
		// attribute is absent the returned map is empty and nothing is added.
		NavigationContext navigationContext=(NavigationContext) httpSession.getAttribute("NavigationContext");
		if(navigationContext!=null){
			User user = navigationContext.getCurrentUser();
			result.put("userid", user.getUserid());
			result.put("username", user.getUsername());
		}
		return result;
	}
}
