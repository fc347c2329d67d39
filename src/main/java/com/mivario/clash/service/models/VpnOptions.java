package com.mivario.clash.service.models;

import com.google.gson.Gson;

import java.util.List;

/**
 * The tunnel's settings as the Dart side sends them (JSON): its address, DNS server, routes, and
 * the apps it takes (acceptList) or leaves out (rejectList).
 */
public final class VpnOptions {
    public String ipv4Address;
    public String dnsServerAddress;
    public List<String> routeAddress;
    public boolean allowBypass;
    public List<String> acceptList;
    public List<String> rejectList;

    public static VpnOptions fromJson(String json) {
        return new Gson().fromJson(json, VpnOptions.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
