package com.oracle.cie.rest;

import java.util.List;

/**
 * The server's messages about a build promotion.
 */
public interface PromotionResult
{
    List<Message> getMessages();

    /**
     * Separate from CopyOrMoveResult.Message, although both carry a level and a text.
     */
    interface Message
    {
        String getLevel();

        String getMessage();
    }
}
