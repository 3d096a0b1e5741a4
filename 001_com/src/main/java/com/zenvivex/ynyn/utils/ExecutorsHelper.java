/*
 * Supplies one shared thread pool, sized from the number of CPUs and created lazily on first use.
 */
package com.zenvivex.ynyn.utils;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ExecutorsHelper {
    /**
     * Marked volatile so the double-checked lazy setup below publishes a fully built pool to other
     * threads.
     */
    private volatile static ExecutorService executorService;
    //禁止实例化
    private ExecutorsHelper(){
        throw new RuntimeException("不要初始化这个");
    }

    static ExecutorService getThreadPool(){
        if (executorService == null){
            synchronized (ExecutorsHelper.class){   //同步锁
                int cPU_COUNT = Runtime.getRuntime().availableProcessors();
                if (executorService == null){
                    // With 8 CPUs this gives 16 core threads, up to 320 threads and a queue of
                    // 8000 tasks. Threads beyond the core 16 are started only once the queue is
                    // full, and those extra threads stop after 500 ms idle.
                    executorService = new ThreadPoolExecutor(
                            cPU_COUNT  * 2,   //核心线程数
                            cPU_COUNT  * 40,    //最大线程数
                            500, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<Runnable>(cPU_COUNT * 1000), //阻塞队列
                            new RxThreadFactory("my-thread-pool") //线程工厂
                    );

                }
            }
        }
        return executorService;

    }



}
