package com.zenvivex.ynyn.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    //秘钥
    private static final String Key = "YOUR_AES_KEY_16B";
    //秘钥不足位数时用来补全的字符
    private static final String defaultV="0";
    //补全码位数
    private static final int keyLenght=16;

    /***
     * 加密字符串
     * @param str 明文
     * @return 16进制的密文，出错时返回空字符串
     */
    public static String encrypt(String str){
        try{
            String encrypted=toHex(encrypt(toMakekey(Key,keyLenght,defaultV).getBytes(),str.getBytes(StandardCharsets.UTF_8)));
            return encrypted;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";

    }

    /***
     * 加密函数
     * @param keybyte 秘钥
     * @param src 源数组
     * @return 加密后的数据
     * @throws Exception
     */
    private static byte[] encrypt(byte[] keybyte,byte[] src)throws Exception{
        //生成秘钥
        final SecretKeySpec key=new SecretKeySpec(keybyte,"AES");
        //获得加密工具
        Cipher cipher=Cipher.getInstance("AES/CBC/PKCS5Padding");
        //指定加密模式，并设置参数
        cipher.init(Cipher.ENCRYPT_MODE,key,new IvParameterSpec(new byte[cipher.getBlockSize()]));

        //进行加密
        byte[] result= cipher.doFinal(src);
        return result;
    }

    /***
     * 补全码的功能
     * @param str 需要补全的字符串
     * @param keyLenghts 补全长度
     * @param defaultV 补全的信息
     * @return 返回补全的重要秘钥
     */
    private static String toMakekey(String str,int keyLenghts,String defaultV){
        //填充一下，
        int strLen=str.length();
        if (strLen<keyLenghts){
            while (strLen<keyLenghts){
                str=new StringBuffer().append(str).append(defaultV).toString();
                strLen=str.length();
            }
        }
        return str;
    }
    /*以下的内容是解密的内容，注意解密的时候 密钥是要使用加密的密钥*/
    /***
     * 进行解密的方法
     * @param hexStr 加密后的数据
     * @return 解密后的字符串，出错时返回空字符串
     */
    public static String decrypt(String hexStr){
        try{
            //必须将String型数据转化成为byte数据
            byte[] decrypted=decrypt(toMakekey(Key,keyLenght,defaultV).getBytes(),toByte(hexStr));
            //得到的是一个byte[]，然后要将解密得到的数据按utf-8转成String类型
            return new String(decrypted,StandardCharsets.UTF_8);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /***
     * 解密元算法，返回数据byte[]
     * @param keybyte 秘钥的byte[]，是由秘钥的string通过getBytes()函数返回的
     * @param src 原始未解密的数据
     * @return 返回数据
     * @throws Exception
     */
    private static byte[] decrypt(byte[] keybyte,byte[] src)throws Exception{
        //生成秘钥
        final SecretKeySpec key=new SecretKeySpec(keybyte,"AES");
        //获得解密工具
        Cipher cipher=Cipher.getInstance("AES/CBC/PKCS5Padding");
        // 指定解密模式，以及参数设置
        cipher.init(Cipher.DECRYPT_MODE,key,new IvParameterSpec(new byte[cipher.getBlockSize()]));
        //开始解密算法  是一个字节型数组 解密结束！
        return  cipher.doFinal(src);
    }

    /*以上内容是加密和解密的算法*/
    /*以下内容是一些编码的转换规则*/
    /**
     * 将16进制的字符编码再转成字节码
     * @param hexStr 经过加密后进行的16进制数据
     * @return 字节数据
     */
    public static byte[] toByte(String hexStr){
        int len=hexStr.length()/2;
        byte[] result=new byte[len];
        for (int i = 0; i <len ; i++) {
            result[i]=Integer.valueOf(hexStr.substring(2*i,2*i+2),16).byteValue();
        }
        return result;
    }
    //用哪个来进行转码
    private static final String HEX="0123456789ABCDEF";

    /**
     * 将字节数据转换为 16进制编码格式
     * @param buffer 加密场所得数据
     * @return 16进制数据
     */
    public static String toHex(byte[] buffer){
        if (buffer==null){
            return "";
        }
        StringBuffer result=new StringBuffer(buffer.length*2);
        for (int i = 0; i < buffer.length; i++) {
            appendHex(result, buffer[i]);
        }
        return result.toString();
    }

    /***
     * 将一个字节以两位16进制字符追加输出
     * @param sb 输出缓冲
     * @param b 要转换的字节
     */
    private static void appendHex(StringBuffer sb,byte b){
        sb.append(HEX.charAt((b>>4)&0x0f));
        sb.append(HEX.charAt(b&0x0f));
    }


}
