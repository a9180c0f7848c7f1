package com.oracle.cie.rest;

import java.util.List;

/**
 * The server's messages about a copy or move.
 */
public interface CopyOrMoveResult
{
    List<Message> getMessages();

    /**
     * Same shape as PromotionResult.Message, but a separate type, so the two are not
     * interchangeable.
     */
    interface Message
    {
        String getLevel();

        String getMessage();
    }
}
