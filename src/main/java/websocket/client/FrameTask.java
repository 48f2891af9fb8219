/*
 * Handles one incoming text message for a client, collecting messages in a FrameReader until a
 * frame is complete, then decoding it as a JSON map for the delegate. With no frame open, a
 * numeric message of up to six characters goes to setFrameSize and is consumed, while any other
 * message calls setFrameSize(1) and is added as content. Each added message lowers
 * frameBytesRemaining by one. At zero the reader is frozen and decoded, and a failure logs the
 * frame text, clears the frame and disconnects.
 */
package websocket.client;

import framing.FrameReader;

import java.io.IOException;
import java.util.HashMap;

import json.JsonDecoder;

import logging.Logger;

public final class FrameTask implements Runnable {
    public final WebSocketClient.ClientState state;
    public final String message;

    @Override
    public final void run() {
        WebSocketClient client = state.client;
        // Messages that arrive after the client is closed are dropped without resetting the
        // timeout.
        if (!client.closed) {
            client.updateTimeout();
            String message = this.message;
            if (client.frameReader == null) {
                // A short numeric first line announces how many frames the message spans
                Integer frameCount = null;
                // Six characters allow counts up to 999999, or down to -99999 with a sign.
                if (message.length() <= 6) {
                    try {
                        frameCount = Integer.parseInt(message);
                    } catch (NumberFormatException e) {
                        // not a frame count, so the line itself is a single-frame message
                    }
                }
                if (frameCount != null) {
                    // A count of 0 or less, such as "0" or "-3", is consumed without calling
                    // setFrameSize.
                    if (frameCount > 0) {
                        client.setFrameSize(frameCount);
                    }
                    return;
                }
                client.setFrameSize(1);
            }
            Logger logger = client.logger;
            FrameReader reader = client.frameReader;
            if (reader.frozen) {
                throw new IllegalStateException("Trying to add string after reading");
            }
            // An empty message still counts toward the frame but adds no line.
            if (message.length() > 0) {
                reader.lines.add(message);
            }
            if ((client.frameBytesRemaining -= 1L) == 0L) {
                Exception error;
                StringBuilder builder;
                try {
                    FrameReader frame = client.frameReader;
                    if (frame.frozen) {
                        throw new IllegalStateException("Trying to freeze frozen StringListReader");
                    }
                    frame.frozen = true;
                    HashMap map = JsonDecoder.decodeMap(frame.toString());
                    // Cleared only after decoding succeeds, so on failure the reader is still
                    // there for the error log to print.
                    client.frameReader = null;
                    if (logger.isDebugEnabled()) {
                        logger.debug("handleIncomingFrame complete frame: " + map, null);
                    }
                    ((ConnectionHandler) client.delegate).handleMessage(map);
                    return;
                } catch (IOException e) {
                    error = e;
                    builder = new StringBuilder("Error parsing frame: ");
                } catch (ClassCastException e) {
                    error = e;
                    builder = new StringBuilder("Error parsing frame (cast error): ");
                }
                logger.error(builder.append(client.frameReader.toString()).toString(), error);
                client.clearFrame();
                client.disconnect();
            }
        }
    }

    public FrameTask(WebSocketClient.ClientState clientState, String message) {
        this.state = clientState;
        this.message = message;
    }
}
