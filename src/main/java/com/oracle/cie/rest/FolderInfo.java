package com.oracle.cie.rest;

import java.util.List;

/**
 * The sub-folders of a folder in a repository.
 */
public interface FolderInfo
{
    /**
     * Only sub-folders are exposed; nothing about files is offered here.
     */
    List<String> getFolders();
}
