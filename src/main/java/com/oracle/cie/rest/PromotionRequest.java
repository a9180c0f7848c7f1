package com.oracle.cie.rest;

import java.util.Properties;

/**
 * What a build promotion does: the target repository, the new status, a comment, properties to
 * set, and whether to copy instead of move or only try.
 */
public interface PromotionRequest
{
    void setTargetRepo(String targetRepo);

    void setStatus(String status);

    void setComment(String comment);

    /**
     * A dry run only tries the promotion. Copy leaves the source in place instead of moving it.
     */
    void setDryRun(boolean dryRun);

    void setCopy(boolean copy);

    void setProperties(Properties properties);
}
