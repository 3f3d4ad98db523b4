// Stand-in for the policy engine of the Microsoft Java VM security manager (com.ms.security), which does
// not exist in this Java: there is no such policy here, so every asserted permission is already held.
package com.ms.security;

public class PolicyEngine {
    public static void assertPermission(PermissionID id) {
    }
}
