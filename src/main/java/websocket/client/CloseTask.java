/*
 * Runnable that finishes a closed connection for the client held in ClientState. It logs "closed"
 * when debug logging is enabled, then passes the client to WebSocketClient.cleanup.
 */
package websocket.client;

public final class CloseTask implements Runnable {
    public final WebSocketClient.ClientState state;

    @Override
    public final void run() {
        WebSocketClient.ClientState socket = this.state;
        boolean debugEnabled = socket.client.logger.isDebugEnabled();
        WebSocketClient client = socket.client;
        if (debugEnabled) {
            client.logger.debug("closed", null);
        }
        WebSocketClient.cleanup(client);
    }

    public CloseTask(WebSocketClient.ClientState clientState) {
        this.state = clientState;
    }
}
