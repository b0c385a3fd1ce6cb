package com.melretec;

/** Stand-in for the host's role data. */
public class MelretecRoleData {
    private final String roleBalance;

    public MelretecRoleData(String roleBalance) { this.roleBalance = roleBalance; }
    public String getRoleBalance() { return roleBalance; }
}
