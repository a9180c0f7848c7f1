/*
 * Declares what a handler for one format must do. getType names the format, and the read forms
 * build a Module from a file or a stream, optionally asking a callback for the parent module. The
 * write forms serialize a Module to a file or a stream. AbstractDependencyFileHandler supplies the
 * file forms and the forms without a callback.
 */
package com.oracle.cie.dependency.mgmt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes one dependency file format.
 */
public interface DependencyFileHandler
{
    DependencyFileType getType();

    Module readDependenciesFile(File file) throws IOException, DependencyManagementException;

    Module readDependenciesFile(File file, DependencyFileHandlerCallBack callBack)
        throws IOException, DependencyManagementException;

    Module readDependenciesFile(InputStream is) throws IOException, DependencyManagementException;

    Module readDependenciesFile(InputStream is, DependencyFileHandlerCallBack callBack)
        throws IOException, DependencyManagementException;

    void writeDependenciesFile(Module module, File file) throws IOException, DependencyManagementException;

    void writeDependenciesFile(Module module, OutputStream os) throws IOException, DependencyManagementException;
}
