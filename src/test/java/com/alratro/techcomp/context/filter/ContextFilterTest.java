/*
 * Runs ContextFilter inside an embedded Jetty server and checks what KernelContext holds for each
 * thread. SignInFilter is mapped first and puts a NavigationContext carrying a User into the
 * session; ContextFilter then runs, and ParamsServlet keeps KernelContext.getParams() in a static
 * field and prints it as the response. The get helper fetches a path over HTTP from the port Jetty
 * picked. The second test uses KernelContext directly: a value added on one thread is not seen on
 * another, a null key is not stored, and removeParam empties the map.
 */
package com.alratro.techcomp.context.filter;

import static org.junit.Assert.*;

import com.alratro.techcomp.context.KernelContext;
import com.alratro.webstarter.menu.api.NavigationContext;
import com.alratro.webstarter.uam.pojo.User;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.EnumSet;
import java.util.Map;
import java.util.Scanner;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

public class ContextFilterTest {

	/** Signs the user in, as the web starter would: its NavigationContext in the session */
	public static class SignInFilter implements Filter {
		public void init(FilterConfig config) {
		}

		/**
		 * Runs on every request, before ContextFilter, so each request has a session holding user
		 * "u1"/"tom". The page assertion depends on the attribute name "NavigationContext".
		 */
		public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
			User user = new User();
			user.setUserid("u1");
			user.setUsername("tom");
			NavigationContext navigation = new NavigationContext();
			navigation.setCurrentUser(user);
			((HttpServletRequest) req).getSession().setAttribute("NavigationContext", navigation);
			chain.doFilter(req, resp);
		}

		public void destroy() {
		}
	}

	public static class ParamsServlet extends HttpServlet {
		private static final long serialVersionUID = 1L;
		/**
		 * Volatile because a Jetty worker thread writes it and the test thread reads it. It keeps
		 * the map object after the request ends, which lets the test see that the map was cleared.
		 */
		static volatile Map<String, Object> served;

		@Override
		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			served = KernelContext.getParams();
			// Printing a Map uses its toString: "{}" when empty, otherwise "{key=value, ...}", the
			// text the assertions search.
			resp.getWriter().print(served);
		}
	}

	private static String get(Server server, String path) throws IOException {
		// No port is set on the connector, so Jetty binds a free one at start; getLocalPort
		// reports the port actually bound.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		try (InputStream in = new URL("http://127.0.0.1:" + port + path).openStream();
				Scanner scanner = new Scanner(in, "UTF-8")) {
			// With "\A" as the delimiter, next() returns the whole stream. An empty body has no
			// token, so "" is returned.
			return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		}
	}

	@Test
	public void putsSignedInUserIntoRequestThreadContext() throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		// SESSIONS is needed so that getSession in SignInFilter can create a session.
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		// Filters on the same mapping run in the order they are added, so the user is signed in
		// before ContextFilter reads the session.
		context.addFilter(SignInFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
		FilterHolder holder = context.addFilter(ContextFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
		// "/app.js" matches these exclusions, and the "{}" it returns shows ContextFilter added
		// nothing for that path.
		holder.setInitParameter("exclusions", "*.js,*.css");
		context.addServlet(new ServletHolder(new ParamsServlet()), "/*");
		server.setHandler(context);
		server.start();
		try {
			assertEquals("{}", get(server, "/app.js"));
			String page = get(server, "/page");
			assertTrue(page, page.contains("userid=u1") && page.contains("username=tom"));
			// Jetty reuses its threads: the user leaves the thread's context when the request ends
			assertTrue(ParamsServlet.served.isEmpty());
		} finally {
			// Stopped in finally so a failed assertion does not leave the server and its port
			// running.
			server.stop();
		}
	}

	@Test
	public void kernelContextIsPerThread() throws Exception {
		KernelContext.addParam("k", "v");
		// The null key is not stored; the size check of 1 below proves it.
		KernelContext.addParam(null, "ignored");
		final Object[] seen = new Object[1];
		// The lambda runs on a new thread and writes into an array because it cannot assign a
		// local variable. join() comes before the read, so that write is visible here.
		Thread other = new Thread(() -> seen[0] = KernelContext.getParams().get("k"));
		other.start();
		other.join();
		assertNull(seen[0]);
		assertEquals("v", KernelContext.getParams().get("k"));
		assertEquals(1, KernelContext.getParams().size());
		// Removing the only key leaves an empty map, so no value is left on this JUnit thread.
		KernelContext.removeParam("k");
		assertTrue(KernelContext.getParams().isEmpty());
	}
}
