/*
 * A Lombok data class that holds a video id and a goods id and turns them into request parameters.
 */
package com.zenvivex.ynyn.event;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SaveProductViewsEvent {
    //视频id
    private String videoId;
    //商品Id
    private String goodsId;

    /**
     * Builds a new HashMap on each call, and any null id is stored as a null value. The key styles
     * differ: goods_id uses an underscore while videoId is camel case.
     */
    public Map<String, Object> convertRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("videoId", videoId);
        return params;
    }
}
