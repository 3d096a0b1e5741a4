package com.zenvivex.ynyn.bean;

/**
 * The shop's information handed to ShoppingView; nothing reads a member of it yet.
 */
public class ShopInfoBean {
}
