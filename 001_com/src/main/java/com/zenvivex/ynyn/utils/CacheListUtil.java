/*
 * Keeps per-video flags in the shared Constants.CACHALIST as strings of the form
 * "liked,watched,shared,videoId" and writes the whole list back to SharedPreferences after each
 * change. addVideo either rewrites the existing entry for a video or appends a new one, depending
 * on isHaveVideo. Flags are set to 1 or 0 and are not counted up, so watching a video twice still
 * stores 1.
 */
package com.zenvivex.ynyn.utils;

import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.bean.VideoBean;

/**
 * tag  点赞，点赞数为 1，不点赞为0 ；其他的是逢1进1，如果为0则不进行计算；
 * 默认为 0,0,0;fabulous,look,forward,videoId.
 */

public class CacheListUtil {

    public static void addVideo(VideoBean bean,String tag){
        if (isHaveVideo(bean)) {
            //有的话设置新的参数;
            String buff = "";
            for (int i = 0; i < Constants.CACHALIST.size(); i++) {
                // Field 3 is the video id. Every entry with a matching id is rewritten, not just
                // the first one.
                if (Constants.CACHALIST.get(i).split(",")[3].equals(String.valueOf(bean.getId()))) {
                    String[] temp = Constants.CACHALIST.get(i).split(",");
                    //查找这个视频id，修改对应的信息
                    switch (tag) {
                        case "观看":
                            // Example: the entry "1,0,0,42" becomes "1,1,0,42" after a watch. The
                            // other flags are kept from temp.
                            buff = temp[0] + "," + 1 + "," + temp[2] + "," + bean.getId();
                            break;
                        case "分享":
                            buff = temp[0] + "," + temp[1] + "," + 1 + "," + bean.getId();
                            break;
                        case "取消点赞":
                            // Only unliking clears a flag. For example, "1,1,0,42" becomes
                            // "0,1,0,42".
                            buff = 0 + "," + temp[1] + "," + temp[2] + "," + bean.getId();
                            break;
                        case "点赞":
                            buff = 1 + "," + temp[1] + "," + temp[2] + "," + bean.getId();
                            break;
                        default:
                            break;
                    }
                    Constants.CACHALIST.set(i, buff);
                }
            }
        } else {
            String buff="";
            //添加新的数据
            switch (tag) {
                case "观看":
                    // A new entry starts with every flag at 0 except the one this tag sets, so a
                    // first share of video 7 gives "0,0,1,7".
                    buff = ""+0+","+1+","+0+","+bean.getId();
                    break;
                case "分享":
                    buff = ""+0+","+0+","+1+","+bean.getId();
                    break;
                case "点赞":
                    buff = ""+1+","+0+","+0+","+bean.getId();
                    break;
                case "取消点赞":
                    buff = ""+0+","+0+","+0+","+bean.getId();
                    break;
                default:
                    break;
            }
            Constants.CACHALIST.add(buff);

        }
        //更新SP
        SharedPreferenceUtil.setCacheVideoList(Constants.CACHALIST);
    }

    /**
     * 判断是否存在这个视频
     * @param bean 视频.
     * @return 布尔值.
     */
    private static boolean isHaveVideo(VideoBean bean){
        if (Constants.CACHALIST.size()>0){
            for (int i = 0; i < Constants.CACHALIST.size(); i++) {
                // Compares the id as a string, so the id 42 matches the field "42".
                if (Constants.CACHALIST.get(i).split(",")[3].equals(String.valueOf(bean.getId()))){
                    return  true;
                }
            }
        }
        return  false;
    }
}
