/*
 * Creates a new GdrInventoryImpl for the given meta-data home on each call; any InventoryException
 * it raises passes to the caller.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.external.BaseInventoryFactory;
import com.oracle.cie.gdr.external.GdrInventory;
import com.oracle.cie.gdr.external.InventoryException;

import java.io.File;

/**
 * Creates the inventory of a repository's meta-data home.
 */
public class GdrInventoryFactory implements BaseInventoryFactory {

    public GdrInventory createInventory(File metaDataHome) throws InventoryException {
        return new GdrInventoryImpl(metaDataHome);
    }
}
