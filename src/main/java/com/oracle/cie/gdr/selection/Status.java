/*
 * Install status with two states, each tested by a predicate comparing identity.
 */
package com.oracle.cie.gdr.selection;

public enum Status {
	installed, notinstalled;
	
    public boolean isInstalled() {
        return this==installed;
    }

    public boolean isNotInstalled() {
        return this==notinstalled;
    }
}
