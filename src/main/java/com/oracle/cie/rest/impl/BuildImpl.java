/*
 * Holds one build reference whose name, number and URI are set only by the constructor and read
 * afterwards. toString joins name and number with a slash, so name "nightly" and number "12" print
 * as "nightly/12".
 */
package com.oracle.cie.rest.impl;

import com.oracle.cie.rest.Build;

/**
 * @see Build
 */
public class BuildImpl implements Build {

    private String _name;
    private String _number;
    private String _uri;

    public BuildImpl(String name, String number, String uri) {
        _name = name;
        _number = number;
        _uri = uri;
    }

    public String getName() {
        return _name;
    }

    public String getNumber() {
        return _number;
    }

    public String getURI() {
        return _uri;
    }

    @Override
    public String toString() {
        return _name + "/" + _number;
    }
}
