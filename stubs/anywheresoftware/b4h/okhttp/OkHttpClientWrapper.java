// Stand-in for the HTTP client library wrapper (OkHttpClientWrapper): hands requests on to the real OkHttp; events come back on the main looper.
package anywheresoftware.b4h.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper {
	private OkHttpClient client;
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(java.util.Locale.ROOT);
		client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
	}

	/** Runs the request on OkHttp's own threads; raises responsesuccess / responseerror on the main looper. */
	public void Execute(BA ba, Object request, int taskId) throws Exception {
		send(ba, toRequest(request), taskId);
	}

	public void ExecuteCredentials(BA ba, Object request, int taskId, String username, String password) throws Exception {
		Request r = toRequest(request);
		// The Basic header goes out with the first request, whatever the server asks for. The
		// library's ExecuteCredentials instead answers the server's authentication challenge, with
		// Basic or Digest.
		send(ba, r.newBuilder().header("Authorization", Credentials.basic(username, password)).build(), taskId);
	}

	/** The request may be given as an OkHttpRequest, okhttp3.Request, Request.Builder, a URL string, or a wrapper of one of these. */
	static Request toRequest(Object o) throws Exception {
		if (o instanceof OkHttpRequest) return ((OkHttpRequest) o).build();
		if (o instanceof Request) return (Request) o;
		if (o instanceof Request.Builder) return ((Request.Builder) o).build();
		if (o instanceof CharSequence) return new Request.Builder().url(o.toString()).build();
		if (o != null) {
			Method m = o.getClass().getMethod("getObject");
			return toRequest(m.invoke(o));
		}
		throw new IllegalArgumentException("no request");
	}

	private void send(final BA ba, Request request, final int taskId) {
		final Object sender = this;
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				ba.raiseEventFromDifferentThread(sender, eventName + "_responseerror", null, String.valueOf(e.getMessage()), -1, taskId);
			}

			@Override
			public void onResponse(Call call, Response response) {
				OkHttpResponse res = new OkHttpResponse(response);
				if (response.isSuccessful()) {
					ba.raiseEventFromDifferentThread(sender, eventName + "_responsesuccess", res, taskId);
				} else {
					String reason = response.message();
					try {
						String body = response.body() == null ? "" : response.body().string();
						if (body.length() > 0) reason = body;
					} catch (IOException e) {
						// the status message stays the reason
					}
					ba.raiseEventFromDifferentThread(sender, eventName + "_responseerror", res, reason, response.code(), taskId);
				}
			}
		});
	}

	/** A GET or POST request; InitializeGet / InitializePost2 set it up, SetContentType the type of a POST body. */
	public static class OkHttpRequest {
		private String url;
		private byte[] body;
		private String contentType = "application/octet-stream";

		public void InitializeGet(String url) {
			this.url = url;
			this.body = null;
		}

		public void InitializePost2(String url, byte[] data) {
			this.url = url;
			this.body = data;
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}

		Request build() {
			Request.Builder b = new Request.Builder().url(url);
			if (body != null) b.post(RequestBody.create(body, MediaType.parse(contentType)));
			return b.build();
		}
	}

	public static class OkHttpResponse {
		private final Response response;

		public OkHttpResponse(Response response) {
			this.response = response;
		}

		public long getContentLength() {
			return response.body() == null ? -1 : response.body().contentLength();
		}

		/** Copies the body into out on a background thread, then raises eventName_streamfinish(success, taskId) on the main looper. */
		public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeOut, final int taskId) {
			final String event = eventName.toLowerCase(java.util.Locale.ROOT) + "_streamfinish";
			final Object sender = this;
			new Thread(new Runnable() {
				@Override
				public void run() {
					Exception error = null;
					try (InputStream in = response.body().byteStream()) {
						byte[] buf = new byte[8192];
						int n;
						while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
						out.flush();
					} catch (Exception e) {
						error = e;
					} finally {
						if (closeOut) {
							try {
								out.close();
							} catch (IOException e) {
								if (error == null) error = e;
							}
						}
						response.close();
					}
					final Exception failure = error;
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							if (failure != null) ba.setLastException(failure);
							ba.raiseEvent(sender, event, failure == null, taskId);
						}
					});
				}
			}).start();
		}

		public void Release() {
			response.close();
		}
	}
}
