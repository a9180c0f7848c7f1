package com.oracle.cie.rest;

/**
 * The kinds of repository: the server's local, remote and virtual ones, and a cache folder on
 * this machine. The lower case name is the form the server uses in queries.
 */
public enum RepositoryType
{
    LOCAL,
    REMOTE,
    VIRTUAL,
    CACHE;

    public boolean isCache()
    {
        return this == CACHE;
    }

    public boolean isVirtual()
    {
        return this == VIRTUAL;
    }

    @Override
    public String toString()
    {
        // Gives lower case, so VIRTUAL gives "virtual". name() still gives the form valueOf
        // accepts.
        return name().toLowerCase();
    }
}
