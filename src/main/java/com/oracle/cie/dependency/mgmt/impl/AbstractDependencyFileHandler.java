/*
 * Gives the concrete handlers the convenience forms. A File is opened as a buffered stream and
 * passed to the stream read form, and a missing callback is passed on as null. As a result, each
 * format implements only getType and the stream read and write forms. Streams opened here are
 * closed here.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.DependencyFileHandler;
import com.oracle.cie.dependency.mgmt.DependencyFileHandlerCallBack;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.Module;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the file handlers: the file and callback-less forms open the stream and hand on to the
 * stream forms that each format implements.
 */
public abstract class AbstractDependencyFileHandler implements DependencyFileHandler
{
    public Module readDependenciesFile(File file) throws IOException, DependencyManagementException
    {
        return readDependenciesFile(file, null);
    }

    public Module readDependenciesFile(File file, DependencyFileHandlerCallBack callBack)
        throws IOException, DependencyManagementException
    {
        // A null file fails with DependencyManagementException before any stream is opened.
        if (file == null)
        {
            throw new DependencyManagementException("The file provided was null.");
        }
        InputStream is = new BufferedInputStream(new FileInputStream(file));
        try
        {
            return readDependenciesFile(is, callBack);
        }
        finally
        {
            // Closed in finally, so the file handle is released even when the stream read form
            // throws.
            is.close();
        }
    }

    public Module readDependenciesFile(InputStream is) throws IOException, DependencyManagementException
    {
        return readDependenciesFile(is, null);
    }

    public void writeDependenciesFile(Module module, File file) throws IOException, DependencyManagementException
    {
        if (file == null)
        {
            throw new DependencyManagementException("The file provided was null.");
        }
        // Taking the absolute form first gives a plain name such as "deps.xml" the working
        // directory as its parent; getParentFile on the relative file would return null.
        File dir = file.getAbsoluteFile().getParentFile();
        // Missing parent directories are created before writing; if mkdirs fails, the IOException
        // names the directory.
        if (dir != null && !dir.exists() && !dir.mkdirs())
        {
            throw new IOException("Unable to create dir : " + dir.getAbsolutePath());
        }
        OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
        try
        {
            writeDependenciesFile(module, os);
        }
        finally
        {
            os.close();
        }
    }
}
