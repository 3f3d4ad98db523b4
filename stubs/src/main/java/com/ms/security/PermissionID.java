// Stand-in for the permission names of the Microsoft Java VM security manager (com.ms.security), which
// does not exist in this Java: the emulator asks for them only when it runs under that VM.
package com.ms.security;

public class PermissionID {
    public static final PermissionID NETIO = new PermissionID("NETIO");
    public static final PermissionID FILEIO = new PermissionID("FILEIO");
    public static final PermissionID SYSTEM = new PermissionID("SYSTEM");
    public static final PermissionID PROPERTY = new PermissionID("PROPERTY");
    public static final PermissionID USERFILEIO = new PermissionID("USERFILEIO");
    public static final PermissionID EXEC = new PermissionID("EXEC");

    private final String name;

    private PermissionID(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
