package com.pipaw.pipawpay.entity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Pipaw's role data; its text lists the values set on it. */
public class RoleData {
    public enum UploadSceneType { ENTER }
    public enum Gender { MALE }

    private final List<Object> values = new ArrayList<>();

    private RoleData add(Object value) { values.add(value); return this; }
    public RoleData setUploadSceneType(UploadSceneType uploadSceneType) { return add(uploadSceneType); }
    public RoleData setZoneId(int zoneId) { return add(zoneId); }
    public RoleData setZoneName(String zoneName) { return add(zoneName); }
    public RoleData setRoleId(int roleId) { return add(roleId); }
    public RoleData setRoleName(String roleName) { return add(roleName); }
    public RoleData setRoleLevel(short roleLevel) { return add(roleLevel); }
    public RoleData setProfessionId(int professionId) { return add(professionId); }
    public RoleData setProfessionName(String professionName) { return add(professionName); }
    public RoleData setGender(Gender gender) { return add(gender); }
    public RoleData setRoleAge(int roleAge) { return add(roleAge); }
    public RoleData setPartyId(int partyId) { return add(partyId); }
    public RoleData setPartyName(String partyName) { return add(partyName); }
    public RoleData setPower(int power) { return add(power); }
    public RoleData setVip(short vip) { return add(vip); }
    public RoleData setBalanceId(int balanceId) { return add(balanceId); }
    public RoleData setBalanceName(String balanceName) { return add(balanceName); }
    public RoleData setBalance(int balance) { return add(balance); }
    public RoleData setAge(byte age) { return add(age); }
    public void addExtraData(String key, String value) { add(key + "=" + value); }

    @Override
    public String toString() { return values.toString(); }
}
