/*
 * Stand-in for the web starter's NavigationContext: the host that signs users in keeps one in the
 * session under "NavigationContext". This plain holder lets ContextFilter run without it.
 */
package com.alratro.webstarter.menu.api;

import com.alratro.webstarter.uam.pojo.User;

public class NavigationContext {
    private User currentUser;

    public User getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }
}
