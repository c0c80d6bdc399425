/*
 * Supplies a TLS socket factory and a hostname verifier for HTTPS clients. The trust manager
 * forwards every certificate check to the platform's default X509TrustManager, which is looked up
 * once from the default TrustManagerFactory. As a result it accepts or rejects certificates
 * exactly as the system would. createSslSocketFactory installs that delegate in an SSLContext, and
 * createHostnameVerifier returns the platform default verifier.
 */
package app.network.api;

import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public class TrustAllSsl {
    /**
     * Static initializers run in declaration order, so this is resolved before trustManager. If no
     * default trust manager is found, class initialization fails and the first use of the class
     * throws ExceptionInInitializerError.
     */
    private static final X509TrustManager platformTrustManager = defaultTrustManager();

    /**
     * Each override forwards to platformTrustManager; a CertificateException thrown there
     * propagates out and aborts the handshake.
     */
    public static X509ExtendedTrustManager trustManager = new X509ExtendedTrustManager() {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateException {
            // When the delegate is an X509ExtendedTrustManager, passing the socket lets it apply
            // that connection's SSL parameters, such as endpoint identification. Otherwise the
            // check falls back to the chain and auth type alone.
            if (platformTrustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) platformTrustManager).checkClientTrusted(chain, authType, socket);
            } else {
                platformTrustManager.checkClientTrusted(chain, authType);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateException {
            // Same fallback as the socket variant, but this one takes the SSLEngine.
            if (platformTrustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) platformTrustManager).checkClientTrusted(chain, authType, engine);
            } else {
                platformTrustManager.checkClientTrusted(chain, authType);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateException {
            if (platformTrustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) platformTrustManager).checkServerTrusted(chain, authType, socket);
            } else {
                platformTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateException {
            if (platformTrustManager instanceof X509ExtendedTrustManager) {
                ((X509ExtendedTrustManager) platformTrustManager).checkServerTrusted(chain, authType, engine);
            } else {
                platformTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Reports the platform's trusted CA certificates, which a peer can use when choosing a
            // client certificate.
            return platformTrustManager.getAcceptedIssuers();
        }
    };

    private static X509TrustManager defaultTrustManager() {
        try {
            // Passing a null KeyStore to init makes the factory use the system's default trust
            // store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Only the first X509TrustManager returned is used; any others are ignored.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Checked security exceptions are rethrown unchecked, so they surface through the
            // static initializer.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static HostnameVerifier createHostnameVerifier() {
        // Returns the verifier that HttpsURLConnection uses by default, with no custom host rules
        // added.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // trustManager is the only trust manager installed, so handshakes through this factory
            // accept exactly the server chains the platform would accept.
            sslContext.init(null,
                new TrustManager[]{trustManager},
                new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Wraps any setup failure, such as an unavailable protocol, in an unchecked exception
            // so callers need no try block.
            throw new RuntimeException(e);
        }
    }
}
