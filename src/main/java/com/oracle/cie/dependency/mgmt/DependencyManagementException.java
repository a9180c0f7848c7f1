package com.oracle.cie.dependency.mgmt;

/**
 * Thrown for any problem while reading, writing or resolving dependency files.
 */
public class DependencyManagementException extends Exception
{
    public DependencyManagementException(String message)
    {
        super(message);
    }

    /**
     * The message becomes the cause's toString(), as Throwable does.
     */
    public DependencyManagementException(Throwable cause)
    {
        super(cause);
    }

    public DependencyManagementException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
