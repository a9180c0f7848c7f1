package oracle.sysman.oii.oiig;

/**
 * Told how a request to the software update server went: its sending, then its reply.
 */
public interface OiigRequestStatusListener
{
    public void onSendComplete();

    public void onErrorDuringSend(Exception ex);

    public void onReplyComplete();

    public void onErrorDuringReply(Exception ex);
}
