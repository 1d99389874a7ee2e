// Stand-in for B4A's HttpUtils2 HttpJob, on OkHttp: the request runs off the main thread; when it
// ends, on the main thread, _success and _getstring are set and the target module gets JobDone
// with the job as sender (which resumes a sub waiting for it).
package anywheresoftware.b4a.samples.httputils2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class httpjob {
	private static final OkHttpClient client = new OkHttpClient();
	public boolean _success;
	private String response = "";
	private BA ba;
	private final request req = new request();

	public static class request {
		int timeout = 30000;
		okhttp3.Request.Builder builder;

		public void setTimeout(int timeout) {
			this.timeout = timeout;
		}
	}

	/** JobDone goes to the target module (its class), through that module's process BA. */
	public String _initialize(BA ba, String name, Object target) throws Exception {
		// The name argument is never stored in this stub, unlike B4A's HttpJob, which keeps it as
		// JobName.
		this.ba = (BA) ((Class<?>) target).getField("processBA").get(null);
		return "";
	}

	public request _getrequest() {
		return req;
	}

	public String _poststring(String link, String text) {
		return post(link, RequestBody.create(text, MediaType.get("application/x-www-form-urlencoded")));
	}

	public String _postbytes(String link, byte[] data) {
		return post(link, RequestBody.create(data, MediaType.get("application/octet-stream")));
	}

	private String post(String link, RequestBody body) {
		req.builder = new okhttp3.Request.Builder().url(link).post(body);
		execute();
		return "";
	}

	public String _download(String link) {
		req.builder = new okhttp3.Request.Builder().url(link);
		execute();
		return "";
	}

	private void execute() {
		client.newBuilder().callTimeout(req.timeout, TimeUnit.MILLISECONDS).build().newCall(req.builder.build()).enqueue(new Callback() {
			public void onResponse(Call call, Response r) throws IOException {
				String body = r.body().string();
				done(r.isSuccessful(), body);
			}

			public void onFailure(Call call, IOException e) {
				done(false, "");
			}
		});
	}

	private void done(final boolean success, final String body) {
		BA.handler.post(new Runnable() {
			public void run() {
				_success = success;
				response = body;
				ba.raiseEvent(httpjob.this, "jobdone", httpjob.this);
			}
		});
	}

	public String _getstring() {
		return response;
	}

	public String _release() {
		// Only clears the response here; B4A's Release also deletes the job's downloaded file.
		response = "";
		return "";
	}
}
