package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Collections;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;
import com.google.common.flogger.GoogleLogger;

/**
 * The golden unit's end of the link with the test unit. It brings up the golden unit's hotspot
 * (HotspotManager) and takes one test unit at a time on PORT. A connection carries frames (a
 * length, then that many bytes): the test unit's first frame is its name in UTF-8, every frame
 * after that a step message (MessageItems.toBytes); the golden unit answers with step messages.
 *
 * <p>The screen hears of the link through its handler: MSG_STATE messages (arg1 one of the STATE_
 * values; obj the test unit's name with STATE_CONNECTED) and MSG_DATA messages (obj the bytes of
 * a step message).
 */
public final class InspectionHost {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("unnamed/InspectionHost");

    /** The port the golden unit listens on. */
    public static final int PORT = 48763;

    /** A step message of the test unit (obj: its bytes). */
    public static final int MSG_DATA = 0;

    /** The link's state changed (arg1: the state). */
    public static final int MSG_STATE = 1;

    /** No test unit; the golden unit waits for one (its hotspot up, or up on another network). */
    public static final int STATE_WAITING = 0;

    /** The hotspot is starting. */
    public static final int STATE_STARTING = 1;

    /** A test unit has connected and not yet named itself. */
    public static final int STATE_CONNECTING = 2;

    /** A test unit has named itself; steps can run. */
    public static final int STATE_CONNECTED = 3;

    /** The largest frame taken; a larger length means the peer is not a test unit. */
    private static final int MAX_FRAME = 64 * 1024 * 1024;

    private final Context context;
    private final Handler handler;
    private final Set<Runnable> listeners = new CopyOnWriteArraySet<>();
    private final BlockingQueue<MessageItems> outgoing = new LinkedBlockingQueue<>();

    /**
     * The answers that wait to go to the test unit; present once a test unit has connected. What is
     * in it when the test unit is lost belongs to the run that was lost.
     */
    public Optional<BlockingQueue<MessageItems>> pending = Optional.empty();

    /** The hotspot's SSID once it is up, else null. */
    public volatile String hotspotName;

    private volatile Instant connectedAt = Instant.EPOCH;
    private volatile String unitName = "";
    private volatile boolean released;
    private volatile ServerSocket serverSocket;
    private volatile Socket socket;
    private Thread acceptThread;

    public InspectionHost(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Runs listener on the UI thread when the hotspot comes up, and at once if it is up. Adding
     * a listener again changes nothing.
     */
    public void addListener(Runnable listener) {
        listeners.add(listener);
        if (hotspotName != null) {
            handler.post(listener);
        }
    }

    /** Brings up the hotspot and starts taking test units. */
    public void start() {
        postState(STATE_STARTING, null);
        HotspotManager.INSTANCE.startHotspot(
                context,
                handler,
                new HotspotManager.Listener() {
                    @Override
                    public void onStarted(String name) {
                        hotspotName = name;
                        for (Runnable listener : listeners) {
                            listener.run();
                        }
                        if (socket == null) {
                            postState(STATE_WAITING, null);
                        }
                    }

                    @Override
                    public void onStopped() {
                        hotspotName = null;
                    }

                    @Override
                    public void onFailed(int reason) {
                        // Test units on the same network can still reach the golden unit.
                        logger.atWarning().log("No hotspot (reason %d); waiting on the current network", reason);
                        postState(STATE_WAITING, null);
                    }
                });
        acceptThread = new Thread(this::acceptUnits, "golden-unit-host");
        acceptThread.start();
    }

    /** Queues an answer for the test unit; it goes out while a test unit is connected. */
    public void send(MessageItems messageItems) {
        outgoing.offer(messageItems);
    }

    /**
     * The name the golden unit files the current run under: "golden_unit", the test unit's name
     * and the time it connected, read when the record is written.
     */
    public Supplier<String> currentInstant() {
        String unit = unitName;
        Instant at = connectedAt;
        return () -> RunRecord.runName("golden_unit", unit, at);
    }

    /** Where test units reach the golden unit: its first IPv4 address on a network, and PORT. */
    public String address() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!network.isUp() || network.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress() + ":" + PORT;
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            logger.atWarning().withCause(e).log("Cannot list the network addresses");
        }
        return ":" + PORT;
    }

    /** Closes the link and stops taking test units; the hotspot is the screen's to stop. */
    public void release() {
        released = true;
        listeners.clear();
        closeQuietly(serverSocket);
        closeQuietly(socket);
        if (acceptThread != null) {
            acceptThread.interrupt();
        }
    }

    private void acceptUnits() {
        try (ServerSocket server = new ServerSocket()) {
            // A golden-unit screen that comes back binds the port its predecessor just closed.
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(PORT));
            serverSocket = server;
            while (!released) {
                Socket accepted = server.accept();
                serve(accepted);
            }
        } catch (IOException e) {
            if (!released) {
                logger.atSevere().withCause(e).log("The golden unit stopped taking test units");
            }
        }
    }

    /** One test unit, until it goes. */
    private void serve(Socket accepted) {
        socket = accepted;
        pending = Optional.of(outgoing);
        postState(STATE_CONNECTING, null);
        Thread writer = null;
        try (Socket connection = accepted;
                DataInputStream in = new DataInputStream(connection.getInputStream());
                DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
            unitName = new String(readFrame(in), StandardCharsets.UTF_8);
            connectedAt = Instant.now();
            postState(STATE_CONNECTED, unitName);
            writer = new Thread(() -> writeAnswers(out), "golden-unit-answers");
            writer.start();
            while (!released) {
                handler.obtainMessage(MSG_DATA, readFrame(in)).sendToTarget();
            }
        } catch (EOFException e) {
            logger.atInfo().log("Test unit %s left", unitName);
        } catch (IOException e) {
            logger.atWarning().withCause(e).log("Link with test unit %s lost", unitName);
        } finally {
            if (writer != null) {
                writer.interrupt();
            }
            outgoing.clear();
            socket = null;
            if (!released) {
                postState(STATE_WAITING, null);
            }
        }
    }

    private void writeAnswers(DataOutputStream out) {
        try {
            while (true) {
                MessageItems answer = outgoing.take();
                byte[] frame = answer.toBytes();
                synchronized (out) {
                    out.writeInt(frame.length);
                    out.write(frame);
                    out.flush();
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            logger.atWarning().withCause(e).log("Cannot answer test unit %s", unitName);
        }
    }

    private static byte[] readFrame(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > MAX_FRAME) {
            throw new IOException("Frame of " + length + " bytes");
        }
        byte[] frame = new byte[length];
        in.readFully(frame);
        return frame;
    }

    private void postState(int state, String name) {
        handler.obtainMessage(MSG_STATE, state, 0, name).sendToTarget();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            logger.atFine().withCause(e).log("Close failed");
        }
    }
}
