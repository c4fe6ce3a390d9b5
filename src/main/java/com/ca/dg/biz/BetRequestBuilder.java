/*
 * Two kinds of request live here. Blocking HTTP GETs for login and the ip list all pass through
 * get and fold every failure into the "netError" string. Factory methods build PublicBean protobuf
 * frames for the game socket, filling only cmd, type, table id, list and object; sending them is
 * the caller's job. The HTTP methods must run off the UI thread, since each can wait up to the
 * connect and read timeouts.
 */
package com.ca.dg.biz;

import com.alibaba.fastjson.JSON;
import com.ca.dg.app.AppVariable;
import com.ca.dg.model.BetInfo;
import com.ca.dg.model.protoBean.PublicBeanProto.PublicBean;
import com.ca.dg.netty.ServerConfig;
import com.ca.dg.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The login requests over HTTP, and the requests sent on the game socket. The cmd numbers are the
 * README's protocol note.
 */
public class BetRequestBuilder {
    /**
     * Returned in place of a body on any exception or non-200 status, so callers compare the
     * result with this text before parsing JSON.
     */
    private static final String NET_ERROR = "netError";

    /**
     * Blocking; returns the LoginBean JSON, or "netError".
     */
    public static String login(String token) {
        try {
            return get(new URL(loginUrl(token)));
        } catch (Exception e) {
            return NET_ERROR;
        }
    }

    /**
     * Blocking; returns the IpBean JSON, or "netError".
     */
    public static String fetchIpList() {
        try {
            return get(new URL(ServerConfig.login + "/ipList"));
        } catch (Exception e) {
            return NET_ERROR;
        }
    }

    /**
     * Blocking; the login request sent to ip instead of the login URL's host.
     */
    public static String loginWithIp(String token, String ip) {
        try {
            URL url = new URL(loginUrl(token));
            // Keeps the protocol, port and file (path plus the token query) of the login URL and
            // swaps only the host; a URL with no explicit port gives -1, which the URL constructor
            // treats as the protocol default.
            return get(new URL(url.getProtocol(), ip, url.getPort(), url.getFile()));
        } catch (Exception e) {
            return NET_ERROR;
        }
    }

    private static String loginUrl(String token) throws Exception {
        // String.valueOf turns a null token into the text "null" before encoding; URLEncoder
        // escapes characters such as '+' and '&' so the token stays one query value.
        return ServerConfig.login + "/login?token=" + URLEncoder.encode(String.valueOf(token), "UTF-8");
    }

    private static String get(URL url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            // With both timeouts at 10 s, one call blocks about 10 s at most to connect, plus up
            // to 10 s for each stalled read.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // getResponseCode sends the request; any status but 200 is logged with the URL and
            // reported as netError, and the body is not read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtil.e("BetRequestBuilder", url + " " + conn.getResponseCode());
                return NET_ERROR;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream is = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // read returns -1 at the end of the stream; until then each chunk is appended to
                // the buffer.
                for (int n; (n = is.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            // The body is decoded as UTF-8 only once all bytes are in, so a multi-byte character
            // split across two reads still decodes whole.
            return out.toString("UTF-8");
        } finally {
            // Runs on every path, including the early netError return and thrown exceptions, which
            // the public callers catch.
            conn.disconnect();
        }
    }

    /**
     * Member init (cmd 1) with the session token; answered by cmd 1.
     */
    public static PublicBean memberInitRequest(int type) {
        PublicBean.Builder builder = PublicBean.newBuilder().setCmd(1).setType(type);
        // Protobuf builders reject null, so when no token is stored the object field is left
        // unset.
        if (AppVariable.token != null) {
            builder.setObject(AppVariable.token);
        }
        return builder.build();
    }

    /**
     * Lobby init (cmd 2); answered by cmd 2 with every table.
     */
    public static PublicBean lobbyInitRequest(int type) {
        return PublicBean.newBuilder().setCmd(2).setType(type).build();
    }

    /**
     * Enter a table (cmd 105); answered by cmd 105 with the table's snapshot.
     */
    public static PublicBean build(int tableId, int type) {
        return PublicBean.newBuilder().setCmd(105).setTableId(tableId).setType(type).build();
    }

    /**
     * A bet (cmd 6): the stake per area as the BetInfo's JSON, the round in list[0]; answered by
     * cmd 6 with dList [balance, amount].
     */
    public static PublicBean build(Integer tableId, String gameNo, int betLimit, BetInfo betInfo) {
        // tableId is unboxed here, so a null Integer throws; the bet limit goes in the type field,
        // and fastjson turns the BetInfo's properties into the object text.
        return PublicBean.newBuilder().setCmd(6).setTableId(tableId).setType(betLimit)
                .addList(gameNo).setObject(JSON.toJSONString(betInfo)).build();
    }

    /**
     * A request of the given cmd alone, resent after a reconnect.
     */
    public static PublicBean buildRequest(int type) {
        // The argument becomes the cmd, not the type field, and nothing else is set.
        return PublicBean.newBuilder().setCmd(type).build();
    }
}
