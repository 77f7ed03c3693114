/*
 * Checks the three posting classes with executors the test controls. posted::add only queues each
 * task, so nothing is delivered until the test runs the queue. Runnable::run delivers within the
 * call itself.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeliveryTest {

    @Test
    public void eachDispatcherDeliversOnItsExecutor() {
        final List<Runnable> posted = new ArrayList<>();
        final List<Object> received = new ArrayList<>();
        final SignInResponse response = new SignInResponse("payload", "value");
        new SuccessDispatcher(posted::add, received::add).deliver(response);
        new ValueDispatcher(posted::add, received::add).deliver(response);
        new CallbackHolder(posted::add, () -> received.add("cancelled")).cancel();
        // Empty because each class only queued a task; no callback has run yet.
        assertTrue(received.isEmpty());

        posted.forEach(Runnable::run);
        // Running the queue in posting order shows that each task passed on its own part of the
        // response: payload, then value, then the cancel marker.
        assertEquals(List.of("payload", "value", "cancelled"), received);
    }

    @Test(expected = NullPointerException.class)
    public void successWithoutPayloadThrowsFromGuards() {
        // A null payload must end in NullPointerException before the callback runs. fail() would
        // throw AssertionError instead, and the expected exception would not match.
        new SuccessDispatcher(Runnable::run, payload -> fail()).deliver(new SignInResponse(null, "value"));
    }

    @Test
    public void nothingIsCalledWithoutCallback() {
        // With null callbacks, a response whose parts are both null and a direct executor, each
        // call must return without throwing.
        final SignInResponse empty = new SignInResponse(null, null);
        new SuccessDispatcher(Runnable::run, null).deliver(empty);
        new ValueDispatcher(Runnable::run, null).deliver(empty);
        new CallbackHolder(Runnable::run, null).cancel();
    }
}
