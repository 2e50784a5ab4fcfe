/*
 * Tests LEQueue's order, growth, emptiness and clone. It also tests LEThreadedQueue, whose worker
 * thread m_thread hands each added object to the given handler in order and ends on shutdown.
 */
package com.pelsalio.ra.nms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The FIFO queue and the threaded delivery over it.
 */
public class LEQueueTest
{
	@Test
	public void queueGrowsWhileWrappedAndKeepsOrder()
	{
		LEQueue queue = new LEQueue(2);
		int in = 0, out = 0;
		// two in and one out a round, so the queue keeps wrapping as it grows
		for (int round = 0; round < 30; round++)
		{
			queue.add(in++);
			queue.add(in++);
			assertEquals(out++, queue.next());
		}
		// After 30 rounds, 60 items were added and 30 taken, so 30 remain, starting at 30. The
		// copy must keep them after the original is drained to null.
		LEQueue copy = (LEQueue)queue.clone();
		while (out < in)
			assertEquals(out++, queue.next());
		assertNull(queue.next());
		assertEquals(30, copy.size());
		assertEquals(30, copy.next());
	}

	@Test
	public void threadedQueueHandsOnInOrder() throws Exception
	{
		final List<Object> got = Collections.synchronizedList(new ArrayList<Object>());
		final CountDownLatch all = new CountDownLatch(100);
		LEThreadedQueue tq = new LEThreadedQueue(obj -> { got.add(obj); all.countDown(); });
		List<Object> sent = new ArrayList<Object>();
		for (int i = 0; i < 100; i++)
		{
			sent.add(i);
			tq.add(i);
		}
		// Waiting on the latch rather than on the list lets the handler finish all 100 before the
		// order is compared.
		assertTrue(all.await(10, TimeUnit.SECONDS));
		assertEquals(sent, got);
		Thread worker = tq.m_thread;
		tq.shutdown();
		worker.join(10000);
		assertFalse(worker.isAlive());
	}

	@Test
	public void shutdownDropsWhatIsStillQueued() throws Exception
	{
		final List<Object> got = Collections.synchronizedList(new ArrayList<Object>());
		final CountDownLatch busy = new CountDownLatch(1);
		final CountDownLatch release = new CountDownLatch(1);
		LEThreadedQueue tq = new LEThreadedQueue(obj -> {
			got.add(obj);
			busy.countDown();
			try { release.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { }
		});
		Thread worker = tq.m_thread;
		tq.add("a");
		// The handler blocks on release while holding "a", so b and c are still queued when
		// shutdown is called. The test expects the worker to end without handing them on.
		assertTrue(busy.await(10, TimeUnit.SECONDS));
		tq.add("b");
		tq.add("c");
		tq.shutdown();
		release.countDown();
		worker.join(10000);
		assertFalse(worker.isAlive());
		assertEquals(Collections.singletonList("a"), got);
	}
}
