// Stand-in for the LikeButton library (com.like.OnLikeListener): told when a tap turns the button on or off.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
