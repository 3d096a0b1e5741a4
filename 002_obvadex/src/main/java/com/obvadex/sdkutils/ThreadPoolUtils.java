/*
 * Holds one shared ThreadPoolExecutor, built lazily by the first getInstance through the holder
 * class, and runs submitted tasks on it. A task the pool rejects is started on its own thread from
 * the same factory.
 */
package com.obvadex.sdkutils;

import androidx.annotation.Keep;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
@Keep
public class ThreadPoolUtils {

  public static ThreadPoolExecutor threadPool;

  public static int CORE_POOL_SIZE = 10;

  public static int MAX_POOL_SIZE = 30;

  /**
   * Passed with TimeUnit.SECONDS, so idle threads above the core count wait 5000 seconds before
   * ending.
   */
  public static int KEEP_ALIVE_TIME = 5000;

  /**
   * The capacity is read from CORE_POOL_SIZE once, at class initialisation, so later changes to
   * that field do not resize the queue.
   */
  public static BlockingQueue<Runnable> workQueue =
      new ArrayBlockingQueue<Runnable>(CORE_POOL_SIZE);

  @Keep
  public static ThreadFactory threadFactory = new ThreadFactory() {
    // A single counter across pool threads and fallback threads, so names run "myThreadPool
    // thread:0", ":1" and onward.
    public final AtomicInteger threadNumber = new AtomicInteger();

    @Keep
    @Override
    public Thread newThread(Runnable r) {
      return new Thread(r, "myThreadPool thread:" + threadNumber.getAndIncrement());
    }
  };

  @Keep
  public static ThreadPoolUtils getInstance() {
    return ThreadPoolUtilsHolder.threadPoolUtils;
  }

  @Keep
  public static class ThreadPoolUtilsHolder {
    public static ThreadPoolUtils threadPoolUtils = new ThreadPoolUtils();
  }

  @Keep
  public void execute(Runnable command) {
    try {
      // When 30 threads are busy and 10 tasks are queued, the task is rejected. It then runs on
      // its own new thread.
      threadPool.execute(command);
    } catch (RejectedExecutionException e) {
      // The fallback thread comes from the same factory, so it shares the naming counter with the
      // pool.
      threadFactory.newThread(command).start();
    } catch (Exception e) {
      // A null command makes ThreadPoolExecutor throw NullPointerException, which is printed here
      // rather than passed to the caller.
      e.printStackTrace();
    }
  }

  /**
   * 构造方法
   */
  @Keep
  private ThreadPoolUtils() {
    if (threadPool == null) {
      threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
          TimeUnit.SECONDS, workQueue, threadFactory);
    }
  }
}
