package com.zenvivex.ynyn.bean;

/**
 * 消息状态（MessageApi.getMessageState 的返回类型）
 */
public class MessageStutes {
}
