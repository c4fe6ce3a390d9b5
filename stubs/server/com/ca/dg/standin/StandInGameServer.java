/*
 * A stand-in, not a game server. It answers the SDK's login, ip list, native-library download and the
 * game socket's member init (cmd 1), lobby init (cmd 2), enter table (cmd 105) and bet (cmd 6) from a small
 * data file (stubs/server/stand-in-data.json, or another file or JSON handed to the constructor), on
 * loopback only, on ports of its own choosing. It deals and judges no rounds: round frames (1002, 1003, 1004,
 * 1005, 1007, 208) reach the clients only when a caller hands them to push(), which keeps what they set: a
 * table frame's fields (1002, 1005; a road, 1004) in its table, a win's balance (1007) for each member it
 * reaches; cmd 2 and 105 answer with those tables. Chat connections use the same
 * socket: a join (82) puts the connection in the table's room, a chat message (84) goes to the room's other
 * members with the sender's names, and notices (85) reach a room only when handed to pushToRoom(). A dealer's
 * photo (Image/dealer/<file> under the resource URL) is one plain placeholder picture for every dealer.
 * Every frame the clients send is kept in received.
 * Protocol: README (Protocol).
 */
package com.ca.dg.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ca.dg.model.protoBean.PublicBeanProto.PublicBean;
import com.ca.dg.model.protoBean.PublicBeanProto.Table;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class StandInGameServer {

    public static final File DATA_FILE = new File("stubs/server/stand-in-data.json");
    public static final File LIB_FILE = new File("target/stub-lib/libNodeMediaClient.so");

    private final JSONObject data;
    private final Map<String, JSONObject> members = new HashMap<>();
    private final Map<String, Double> balances = new HashMap<>();
    /** The tables by id, in the data file's order, with what the pushed frames set. */
    private final Map<Integer, Table> tables = new LinkedHashMap<>();
    /** Stakes placed per member, table and round ("token/tableId/gameNo"), summed per field; cmd 105 hands them back. */
    private final Map<String, JSONObject> bets = new HashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    /** Every frame the clients sent, in arrival order. */
    public final List<PublicBean> received = new CopyOnWriteArrayList<>();
    private File libFile = LIB_FILE;
    private HttpServer http;
    private ServerSocket tcp;

    public StandInGameServer() throws IOException {
        this(DATA_FILE);
    }

    public StandInGameServer(File dataFile) throws IOException {
        this(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }

    public StandInGameServer(String dataJson) {
        data = JSON.parseObject(dataJson);
        for (Object o : data.getJSONArray("members")) {
            JSONObject m = (JSONObject) o;
            members.put(m.getString("token"), m);
            balances.put(m.getString("token"), m.getJSONObject("member").getDoubleValue("balance"));
        }
        for (Object t : data.getJSONArray("tables")) {
            Table table = table((JSONObject) t);
            tables.put(table.getTableId(), table);
        }
    }

    /** The file served as libNodeMediaClient.so (default: the one the build compiles). */
    public void setLibFile(File libFile) {
        this.libFile = libFile;
    }

    public synchronized void start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/login", ex -> answer(ex, JSON.toJSONString(loginAnswer())));
        http.createContext("/ipList", ex -> answer(ex, "{\"ips\":[\"127.0.0.1\"]}"));
        http.createContext("/file/app/android/jniLibs/", this::serveLib);
        http.createContext("/Image/dealer/", this::serveDealerPhoto);
        tcp = new ServerSocket(0, 50, loopback);
        http.start();
        Thread acceptor = new Thread(this::accept, "stand-in-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
        }
        try {
            if (tcp != null) {
                tcp.close();
            }
        } catch (IOException ignored) {
        }
        for (Client c : clients) {
            c.close();
        }
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getTcpPort() {
        return tcp.getLocalPort();
    }

    /** What the host config's "login" (ServerConfig.login) points at. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getHttpPort();
    }

    /**
     * Sends a frame (a round push, or anything else) to every game socket that has logged in (cmd 1), and keeps
     * what it sets: each of its tables' fields (a 1002's state even at 0) in the table of that id (or of the
     * frame's), a 1004's list as the roads, a 1007's dList[0] as the balance of each member it reaches.
     */
    public void push(PublicBean frame) {
        synchronized (balances) {
            for (Table t : frame.getTableList()) {
                int id = t.getTableId() != 0 ? t.getTableId() : frame.getTableId();
                if (tables.containsKey(id)) {
                    Table.Builder kept = tables.get(id).toBuilder();
                    t.getAllFields().forEach(kept::setField);
                    tables.put(id, frame.getCmd() == 1002 ? kept.setState(t.getState()).build() : kept.build());
                }
            }
            if (frame.getCmd() == 1004 && tables.containsKey(frame.getTableId())) {
                tables.put(frame.getTableId(), tables.get(frame.getTableId()).toBuilder().clearRoads().addAllRoads(frame.getListList()).build());
            }
        }
        for (Client c : clients) {
            if (c.token != null) {
                if (frame.getCmd() == 1007) {
                    synchronized (balances) {
                        balances.put(c.token, frame.getDList(0));
                    }
                }
                c.send(frame);
            }
        }
    }

    /** Sends a chat frame (a cmd 85 notice) to the chat connections that joined the frame's table. */
    public void pushToRoom(PublicBean frame) {
        for (Client c : clients) {
            if (c.room != null && c.room == frame.getTableId()) {
                c.send(frame);
            }
        }
    }

    /** A frame written as JSON with the PublicBean field names; "object" may be a string or JSON. */
    public static PublicBean frame(String json) {
        return (PublicBean) fill(PublicBean.newBuilder(), JSON.parseObject(json)).build();
    }

    private JSONObject loginAnswer() {
        JSONObject login = new JSONObject();
        login.put("list", new String[]{"127.0.0.1:" + getTcpPort()});
        login.put("object", getBaseUrl());
        return login;
    }

    private void answer(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveLib(HttpExchange ex) throws IOException {
        boolean found = ex.getRequestURI().getPath().matches("/file/app/android/jniLibs/[^/]+/libNodeMediaClient\\.so")
                && libFile.isFile();
        if (!found) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, libFile.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(libFile.toPath(), out);
        }
    }

    /** The placeholder photo: a plain 60 x 80 PNG in one colour. */
    private void serveDealerPhoto(HttpExchange ex) throws IOException {
        BufferedImage photo = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 80; y++) {
                photo.setRGB(x, y, 0x7986CB);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(photo, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private void accept() {
        while (!tcp.isClosed()) {
            try {
                Client c = new Client(tcp.accept());
                clients.add(c);
                Thread t = new Thread(c, "stand-in-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private PublicBean reply(Client c, PublicBean req) {
        PublicBean.Builder b = PublicBean.newBuilder().setCmd(req.getCmd()).setTableId(req.getTableId()).setType(req.getType());
        switch (req.getCmd()) {
            case 1:
                JSONObject m = members.get(req.getObject());
                if (m == null) {
                    return b.setCodeId(1).build();
                }
                c.token = req.getObject();
                JSONObject init = (JSONObject) data.getJSONObject("memberInit").clone();
                JSONObject member = (JSONObject) m.getJSONObject("member").clone();
                synchronized (balances) {
                    member.put("balance", balances.get(c.token));
                }
                init.put("member", member);
                return b.setObject(init.toJSONString()).addList(m.getString("password")).build();
            case 2:
                synchronized (balances) {
                    return b.addAllTable(tables.values()).build();
                }
            case 105:
                synchronized (balances) {
                    Table table = tables.get(req.getTableId());
                    if (table == null) {
                        return b.setCodeId(1).build();
                    }
                    JSONObject placed = bets.get(c.token + "/" + table.getTableId() + "/" + table.getGameNo());
                    return b.addTable(table).setObject(placed == null ? "" : placed.toJSONString()).build();
                }
            case 6:
                return bet(c, req, b);
            case 82:
                c.names = req.getListList();
                c.room = req.getTableId();
                return null;
            case 84:
                if (c.room != null) {
                    PublicBean message = b.setTableId(c.room).setObject(req.getObject()).addAllList(c.names).build();
                    for (Client other : clients) {
                        if (other != c && c.room.equals(other.room)) {
                            other.send(message);
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /** Sums the stake fields of the BetInfo JSON (all numbers but allBetNum) against the member's balance. */
    private PublicBean bet(Client c, PublicBean req, PublicBean.Builder b) {
        if (c.token == null) {
            return b.setCodeId(1).build();
        }
        double amount = 0;
        JSONObject stakes = JSON.parseObject(req.getObject());
        for (Map.Entry<String, Object> e : stakes.entrySet()) {
            if (!"allBetNum".equals(e.getKey()) && e.getValue() instanceof Number) {
                amount += ((Number) e.getValue()).doubleValue();
            }
        }
        synchronized (balances) {
            double balance = balances.get(c.token);
            if (amount > balance) {
                return b.setCodeId(120).build();
            }
            balances.put(c.token, balance - amount);
            JSONObject placed = bets.computeIfAbsent(c.token + "/" + req.getTableId() + "/" + req.getList(0), k -> new JSONObject());
            for (Map.Entry<String, Object> e : stakes.entrySet()) {
                if (e.getValue() instanceof Number) {
                    placed.put(e.getKey(), placed.getDoubleValue(e.getKey()) + ((Number) e.getValue()).doubleValue());
                }
            }
            return b.addDList(balance - amount).addDList(amount).build();
        }
    }

    private static Table table(JSONObject t) {
        return (Table) fill(Table.newBuilder(), t).build();
    }

    /** Sets each field of a protobuf builder found under the same name in the JSON. */
    private static Message.Builder fill(Message.Builder b, JSONObject o) {
        for (FieldDescriptor f : b.getDescriptorForType().getFields()) {
            Object v = o.get(f.getName());
            if (v == null) {
                continue;
            }
            if (f.isRepeated()) {
                for (Object e : (JSONArray) v) {
                    b.addRepeatedField(f, value(b, f, e));
                }
            } else {
                b.setField(f, value(b, f, v));
            }
        }
        return b;
    }

    private static Object value(Message.Builder b, FieldDescriptor f, Object v) {
        switch (f.getJavaType()) {
            case INT:
                return ((Number) v).intValue();
            case LONG:
                return ((Number) v).longValue();
            case DOUBLE:
                return ((Number) v).doubleValue();
            case MESSAGE:
                return fill(b.newBuilderForField(f), (JSONObject) v).build();
            default:
                return v instanceof String ? v : JSON.toJSONString(v);
        }
    }

    /** One game socket: [4-byte big-endian length][PublicBean bytes] both ways; kept open until the peer closes. */
    private class Client implements Runnable {
        private final Socket socket;
        private final DataOutputStream out;
        private String token;
        private volatile Integer room;
        private List<String> names;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            out = new DataOutputStream(socket.getOutputStream());
        }

        @Override
        public void run() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    PublicBean request = PublicBean.parseFrom(body);
                    received.add(request);
                    PublicBean answer = reply(this, request);
                    if (answer != null) {
                        send(answer);
                    }
                }
            } catch (IOException e) {
                close();
            }
        }

        synchronized void send(PublicBean frame) {
            try {
                byte[] body = frame.toByteArray();
                out.writeInt(body.length);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Manual run: [data file]; then each line typed on stdin is a frame (JSON, see frame()) pushed to all clients (cmd 85: to its table's room). */
    public static void main(String[] args) throws IOException {
        StandInGameServer server = args.length > 0 ? new StandInGameServer(new File(args[0])) : new StandInGameServer();
        server.start();
        System.out.println("stand-in game server: login " + server.getBaseUrl() + ", game socket 127.0.0.1:" + server.getTcpPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                PublicBean f = frame(line);
                if (f.getCmd() == 85) {
                    server.pushToRoom(f);
                } else {
                    server.push(f);
                }
            }
        }
    }
}
