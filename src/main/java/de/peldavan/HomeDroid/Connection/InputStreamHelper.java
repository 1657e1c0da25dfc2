/*
 * Builds HTTP and HTTPS connections, mostly to the CCU, and reads and writes their bodies as text.
 * A caller gets a connection from getConnection, getCcuConnection or its wrappers, may write a
 * JSON body with writeBody, then reads the reply as one string with readResponse or read. Each
 * HTTPS connection gets its own socket factory, built on every call. getDefaultSSLAuth defers to
 * the platform trust store. getSSLAuth reads PreferenceHelper settings to skip the check, to
 * accept chains by self-signature or common name, and to present a PKCS12 client certificate.
 */
package de.peldavan.HomeDroid.Connection;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import de.peldavan.HomeDroid.R;
import de.peldavan.HomeDroid.Utils.PreferenceHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class InputStreamHelper {

    /**
     * Opens a new connection to url and copies the method, both timeouts and every request
     * property, adding each value of a multi-valued header separately. The old connection is
     * disconnected only after its settings have been read.
     */
    public static HttpURLConnection closeAndCopyConnection(String url, HttpURLConnection connection) throws IOException {
        HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
        conn.setRequestMethod(connection.getRequestMethod());
        conn.setConnectTimeout(connection.getConnectTimeout());
        conn.setReadTimeout(connection.getReadTimeout());
        for (Map.Entry<String, List<String>> prop : connection.getRequestProperties().entrySet()) {
            for (String s : prop.getValue()) {
                conn.addRequestProperty(prop.getKey(), s);
            }
        }
        connection.disconnect();
        return conn;
    }


    public static HttpURLConnection getConnection(String url, String requestMethod) throws IOException {
        return getConnection(url, requestMethod, false);
    }

    /**
     * The factory from getDefaultSSLAuth is installed when forceTrust is set or the scheme is
     * https. Any failure there is printed, and the connection keeps its default socket settings.
     * That includes the cast failing for a plain http URL.
     */
    public static HttpURLConnection getConnection(String url, String requestMethod, boolean forceTrust) throws IOException {
        HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
        if (forceTrust || url.startsWith("https")) {
            try {
                ((HttpsURLConnection)conn).setSSLSocketFactory(getDefaultSSLAuth());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The connect timeout is 5000 ms (5 s). The read timeout of 2000000 ms is 2000 s, about 33
        // minutes.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(2000000);
        conn.setRequestMethod(requestMethod);
        conn.setRequestProperty("Content-Type", "application/json");
        return conn;
    }

    /**
     * Unlike getConnection, the HTTPS branch follows the stored setting as well as the scheme,
     * uses getSSLAuth and sets no Content-Type header.
     */
    public static HttpURLConnection getCcuConnection(Context context, String url, String requestMethod) throws IOException {
        URL ccuUrl = new URL(url);
        HttpURLConnection conn;
        if (PreferenceHelper.isHttpsOn(context) || url.startsWith("https")) {
            HttpsURLConnection httpsConn = (HttpsURLConnection)ccuUrl.openConnection();
            try {
                httpsConn.setSSLSocketFactory(getSSLAuth(context));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Accepts a host name only when it equals the host of ccuUrl, ignoring case. This
            // lambda does not look at the certificate.
            httpsConn.setHostnameVerifier((hostname, session) -> hostname.equalsIgnoreCase(ccuUrl.getHost()));
            conn = httpsConn;
        }  else {
            conn = (HttpURLConnection)ccuUrl.openConnection();

        }
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(2000000);
        conn.setRequestMethod(requestMethod);
        return conn;
    }

    /**
     * A connection to the CCU as the settings describe it (HTTPS and its checks included).
     */
    public static HttpURLConnection getDefaultConnection(Context context, String url, String requestMethod) throws IOException {
        return getCcuConnection(context, url, requestMethod);
    }

    /**
     * A GET on the CCU with the stored login.
     */
    public static HttpURLConnection getUrlConnectionFromUrl(Context context, String url) throws IOException {
        // The header is added before anything connects, because request properties can no longer
        // be changed once the connection is open.
        HttpURLConnection conn = getCcuConnection(context, url, "GET");
        AuthHelper.setAuthHeader(conn, context);
        return conn;
    }

    /**
     * HttpURLConnection.getInputStream connects first if needed, and it throws for error status
     * codes.
     */
    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    /**
     * Counts a certificate as self-signed when its issuer and subject names are equal; no
     * signature is verified. Any exception gives false.
     */
    private static boolean isSelfSignedCertificate(X509Certificate cert) {
        try {
            return (cert.getIssuerDN().equals(cert.getSubjectDN()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits on commas and returns the trimmed value of the first part starting with CN=. For
     * example, "O=Home, CN=ccu" gives "ccu". It returns null when no part has CN=, and a comma
     * inside a quoted value would split that value.
     */
    private static String getCommonName(String subject) {
        String[] parts = subject.split(",");
        for (String part: parts)
        {
            if (part.trim().startsWith("CN="))
                return part.trim().substring("CN=".length());
        }
        return null;
    }

    //------------------- HTTPS support ------------------------
    private static SSLSocketFactory getDefaultSSLAuth() throws NoSuchAlgorithmException, KeyManagementException {

        // Client checks accept any chain, and no accepted issuers are reported. Server chains go
        // to a default trust manager that is rebuilt from the system store on every check.
        X509TrustManager tm = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                try {
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init((KeyStore) null);

                    // The cast requires the first manager of the default factory to be an
                    // X509TrustManager.
                    X509TrustManager defaultTm = (X509TrustManager) tmf.getTrustManagers()[0];
                    defaultTm.checkServerTrusted(chain, authType);
                } catch (CertificateException e) {
                    // Certificate failures propagate unchanged so the handshake fails. Other setup
                    // errors are wrapped as unchecked exceptions.
                    throw e;
                } catch (Exception e) {
                    throw (new RuntimeException(e));
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        };
        // Passing no key managers means no client certificate is offered.
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, new TrustManager[]{tm}, new SecureRandom());
        return ctx.getSocketFactory();
    }

    private static SSLSocketFactory getSSLAuth(final Context ctx) throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException, UnrecoverableKeyException, KeyManagementException {

        X509TrustManager tm = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                try {
                    // With this setting off, every server chain is accepted without any
                    // inspection.
                    if (!PreferenceHelper.checkSslCertificate(ctx)) {
                        return;
                    }
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init((KeyStore)null);

                    X509TrustManager defaultTm = (X509TrustManager)tmf.getTrustManagers()[0];
                    defaultTm.checkServerTrusted(chain, authType);
                } catch (CertificateException e) {
                    // do custom check
                    // if passed, okay, else rethrow
                    for (X509Certificate cert: chain)
                    {
                        // After the default check fails, the chain is walked in order and accepted
                        // at the first certificate that qualifies. One kind is self-signed and
                        // within its validity dates. The other has a CN that is localhost, has the
                        // literal prefix or suffix, or equals the stored server. Only localhost
                        // and the stored server are compared ignoring case.
                        if (isSelfSignedCertificate(cert))
                        {  // self-signed certificates are accepted as long as they are valid
                            // An expired or not-yet-valid certificate throws a
                            // CertificateException here. That exception leaves the method before
                            // the toast and fails the handshake.
                            cert.checkValidity(); // in case self-signed certificate is outdated or not valid yet
                            return;
                        }
                        String subject = cert.getSubjectDN().getName();
                        String addr = getCommonName(subject);
                        if (addr != null && ("localhost".equalsIgnoreCase(addr) || addr.startsWith("192.168.178.") || addr.endsWith("ccu.server.example") || PreferenceHelper.getServer(ctx).equalsIgnoreCase(addr)))
                            return;
                    }
                    // alert user to SSL failure
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, R.string.error_ssl_check, Toast.LENGTH_SHORT).show());
                    // The toast is posted through the main Looper because the handshake runs on
                    // whatever thread connects. The original exception is then rethrown so the
                    // connection fails.
                    throw e;
                } catch (NoSuchAlgorithmException | KeyStoreException e) {
                    // These come only from building the default factory, and they are wrapped as
                    // unchecked.
                    throw (new RuntimeException(e));
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        };

        SSLContext sslContext = SSLContext.getInstance("TLS");

        String localClientCertPath = PreferenceHelper.getClientCertPath(ctx);
        String localClientCertPw = PreferenceHelper.getClientAuthPwd(ctx);

        // client side security enabled
        if (PreferenceHelper.isClientAuthEnable(ctx) && localClientCertPath != null) {
            // The client certificate is loaded only when client auth is enabled and a path is
            // stored. The path is relative to external storage, and the file is read as PKCS12
            // with the stored password. A failure here escapes getSSLAuth and is printed by
            // getCcuConnection, leaving that connection on its default factory.
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            File localClientCert = new File(Environment.getExternalStorageDirectory(), localClientCertPath);

            InputStream inputStream = new FileInputStream(localClientCert);
            keyStore.load(inputStream, localClientCertPw.toCharArray());
            inputStream.close();

            // The key manager is initialised with a null key password rather than the store
            // password.
            kmf.init(keyStore, null);
            sslContext.init(kmf.getKeyManagers(), new TrustManager[]{tm}, new SecureRandom());
        } else {
            // client side security disabled
            sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
        }
        return sslContext.getSocketFactory();
    }

    /**
     * Decodes the reply as UTF-8; the overload below takes any charset.
     */
    public static String readResponse(HttpURLConnection connection) throws IOException {
        return read(connection.getInputStream(), StandardCharsets.UTF_8);
    }

    public static String readResponse(HttpURLConnection connection, Charset charset) throws IOException {
        return read(connection.getInputStream(), charset);
    }

    /**
     * Concatenates lines without separators, so line breaks are dropped: "a\nb" becomes "ab", and
     * an empty body gives "". Closing the reader also closes the stream.
     */
    public static String read(InputStream in, Charset charset) throws IOException {
        try(BufferedReader br = new BufferedReader(new InputStreamReader(in, charset))) {
            StringBuilder response = new StringBuilder();
            String responseLine;
            while ((responseLine = br.readLine()) != null) {
                response.append(responseLine);
            }
            return response.toString();
        }
    }

    /**
     * Turns the map into a JSONObject and writes its text as UTF-8 bytes. The try block closes the
     * output stream afterwards.
     */
    public static void writeBody(Map<String, Object> body, HttpURLConnection connection) throws IOException {
        JSONObject jsonObject = new JSONObject(body);
        try(OutputStream os = connection.getOutputStream()) {
            byte[] input = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
            os.write(input, 0, input.length);
        }
    }
}
