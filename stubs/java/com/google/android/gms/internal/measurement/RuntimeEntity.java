package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): one
 * entry of a downloaded script, as read from its protocol buffer. Type 2 is a string, 3 a
 * number, 4 a boolean and 5 a command with nested entries.
 */
public class RuntimeEntity {
    private final int type;
    private final String name;
    private final String string;
    private final Double number;
    private final Boolean bool;
    private final List<RuntimeEntity> entities;

    public RuntimeEntity(int type, String name, String string, Double number, Boolean bool, List<RuntimeEntity> entities) {
        this.type = type;
        this.name = name;
        this.string = string;
        this.number = number;
        this.bool = bool;
        this.entities = entities == null ? Collections.emptyList() : entities;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean hasString() {
        return string != null;
    }

    public String getString() {
        return string;
    }

    public boolean hasNumber() {
        return number != null;
    }

    public double getNumber() {
        return number;
    }

    public boolean hasBoolean() {
        return bool != null;
    }

    public boolean getBoolean() {
        return bool;
    }

    public List<RuntimeEntity> getEntities() {
        return entities;
    }
}
