/*
 * Runs a sign-in round trip under Robolectric. A SignInServiceProxy wrapped around a local
 * SignInServiceStandIn sends a SignInRequest. The service's answer reaches the anonymous
 * callbacks, which pack the request as payload and its account name as value and hand the pair to
 * both dispatchers. Every task goes to one single-thread executor, and a CancelCallback is posted
 * last, so the three printed lines come out in posting order.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callback.CallbackHolder;
import app.callback.SignInResponse;
import app.callback.SuccessDispatcher;
import app.callback.ValueDispatcher;
import app.signin.AccountAccessRequest;
import app.signin.SignInCallbacksStub;
import app.signin.SignInRequest;
import app.signin.SignInServiceProxy;
import signin.SignInServiceStandIn;

/**
 * The library's example (mvn -B test -Dtest=LibraryExample): signs in through the stand-in
 * service and hands what comes back through the dispatchers on an executor.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() throws Exception {
        // A single thread runs posted tasks one by one in submission order, which keeps success,
        // value and cancel output in the order they were posted.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final SignInServiceProxy proxy = new SignInServiceProxy(new SignInServiceStandIn());
        // The service is a local Binder in this process, so its call back to
        // onAccountAccessRequest runs on this thread before signIn returns.
        proxy.signIn(new SignInRequest("reader@example.com"), new SignInCallbacksStub() {
            @Override
            public void onAccountAccessRequest(final AccountAccessRequest request) {
                final SignInResponse response = new SignInResponse(request, request.getAccountName());
                new SuccessDispatcher(executor, payload -> System.out.println(
                        "onSuccess: " + ((AccountAccessRequest) payload).getAccountName())).deliver(response);
                new ValueDispatcher(executor, value -> System.out.println("onValue: " + value)).deliver(response);
            }
        });
        new CallbackHolder(executor, () -> System.out.println("cancel()")).cancel();
        // shutdown still runs the tasks already queued. awaitTermination gives them up to five
        // seconds, so their prints appear before the test ends.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
    }
}
