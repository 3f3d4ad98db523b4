// Stand-in for the host client library's user profile list (com.ibm.as400.access.UserList): the stand-in host
// has one user profile, the user its settings name.
package com.ibm.as400.access;

import java.util.Collections;
import java.util.Enumeration;

public class UserList
{
    public UserList(AS400 system)
    {
    }

    public void setUserInfo(String userInfo)
    {
    }

    public Enumeration<User> getUsers()
    {
        String user = StandInHost.get(StandInHost.USER);
        return Collections.enumeration(user == null || user.isEmpty() ? Collections.<User>emptyList() : Collections.singletonList(new User(user.toUpperCase(), "")));
    }
}
