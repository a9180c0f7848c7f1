/*
 * Contract for a handler that processes a library target holder for one library type and accepts
 * observers.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.utils.GdrException;

import java.util.Observer;

public interface LibraryHandler
{
    public LibraryType getLibraryType();

    public void handle(LibraryTargetHolder holder) throws GdrException;

    public void addObserver(Observer o);

    public void deleteObservers();

}
