/*
 * Stand-in for the web starter's signed-in User: a plain holder of the id and name that
 * ContextFilter reads.
 */
package com.alratro.webstarter.uam.pojo;

public class User {
    private String userid;
    private String username;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
