package com.zenvivex.ynyn.bean;

/**
 * Answer of banner/get_advert_banner; nothing reads a member of it yet.
 */
public class AdvertBean {
}
