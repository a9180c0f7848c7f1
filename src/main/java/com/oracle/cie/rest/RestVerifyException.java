package com.oracle.cie.rest;

/**
 * Thrown when an artifact's checksum does not match the expected one.
 */
public class RestVerifyException extends RestException
{
    /**
     * Thrown by verifyArtifact on a checksum mismatch; verifyRetrievedArtifact catches this type
     * to delete the temp file before rethrowing it.
     */
    public RestVerifyException(String message)
    {
        super(message);
    }
}
