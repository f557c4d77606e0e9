package com.google.android.gms.common.api;

/** Stand-in for a Play services api (outside code), known by its name. */
public class a<O> {
    private final String name;

    public a(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
