// Stand-in for the B4A OkHttp library (served by no registry): the request that HttpUtils2 fills, on the
// JDK's HttpURLConnection.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class OkHttpClientWrapper {
    public static class OkHttpRequest extends AbsObjectWrapper<HttpURLConnection> {
        public byte[] data;

        public void InitializePost2(String url, byte[] data) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            setObject(connection);
            this.data = data;
        }

        public void SetContentType(String contentType) {
            getObject().setRequestProperty("Content-Type", contentType);
        }
    }
}
