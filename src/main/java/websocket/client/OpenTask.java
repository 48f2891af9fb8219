/*
 * Marks the client as opened. It cancels timeoutFuture without interrupting a running task, sets
 * opened, logs at debug level and then calls updateTimeout.
 */
package websocket.client;

public final class OpenTask implements Runnable {
    public final WebSocketClient.ClientState state;

    @Override
    public final void run() {
        WebSocketClient.ClientState socket = this.state;
        socket.client.timeoutFuture.cancel(false);
        WebSocketClient client = socket.client;
        client.opened = true;
        if (client.logger.isDebugEnabled()) {
            client.logger.debug("websocket opened", null);
        }
        client.updateTimeout();
    }

    public OpenTask(WebSocketClient.ClientState clientState) {
        this.state = clientState;
    }
}
