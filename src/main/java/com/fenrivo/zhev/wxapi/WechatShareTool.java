/*
 * Builds WeChat share requests for text, images, music, video, web pages and mini programs, and
 * sends them through the shared AppApplication.api. Each public method wraps its content in a
 * WXMediaMessage. Every method except shareText attaches a PNG thumbnail scaled from a bitmap. The
 * request's scene and transaction id are set before sendReq, either in shareToWX or in an inline
 * copy of its logic. Bitmaps passed in are recycled, so callers cannot use them after sharing.
 */
package com.fenrivo.zhev.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenrivo.zhev.app.AppApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class WechatShareTool {

    /**
     * Scene values for SendMessageToWX.Req: in the SDK, 0 sends to a single chat and 1 to the
     * Moments timeline.
     */
    private static int toFriend = 0; // 分享到朋友
    private static int toFriendCircle = 1; // 分享到朋友圈

    /**
     * Share文本
     *
     * @param text
     */
    public static void shareText(String text, boolean isNotToFriend) {
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject(text);
        textObj.text = text;
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        // Text messages carry no thumbnail; the same text is also used as the description.
        msg.mediaObject = textObj;
        // 发送文本类型的消息时，title字段不起作用
        msg.description = text;

        // 构造一个Req
        shareToWX("text", msg, isNotToFriend);
    }

    public static String buildTransaction(final String type) {
        // The transaction id is the type prefix plus the current millis, e.g. "img" at 12345 gives
        // "img12345"; a null type gives just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Share图片
     *
     * @param picturePath
     */
    public static void shareImage(Bitmap picturePath, boolean isNotToFriend) {
        Bitmap bmp = picturePath;
        WXImageObject imageObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;

        // The thumbnail is a 150x150 scaled copy; the caller's bitmap is then recycled, so it
        // cannot be drawn after this call.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();

        // true recycles the thumbnail once its PNG bytes are taken.
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        // 设置缩略图
        shareToWX("img", msg, isNotToFriend);
    }

    /**
     * Share音乐 1.（歌曲名称为title字段，演唱者为description字段） 2.原生的播放内容调用第三方的播放器去处理
     *
     * @param title        歌曲名
     * @param description  演唱者
     * @param musicUrl     音乐URL
     * @param picturePath  图片
     * @param isNotToFriend 是否分享到朋友圈
     */
    public void shareMusic(String title, String description, String musicUrl, String picturePath,
                           boolean isNotToFriend) {
        // Unlike the other share methods, this one is not static, so it needs a WechatShareTool
        // instance.
        WXMusicObject music = new WXMusicObject();
        music.musicUrl = musicUrl;
        // decodeFile returns null for a missing or undecodable file; the message is then sent
        // without a thumbnail.
        WXMediaMessage msg = getWXMediaMessage(title, description, music,
                BitmapFactory.decodeFile(picturePath));
        shareToWX("music", msg, isNotToFriend);
    }

    // 分享视频
    public static void shareVideo(String title, String description, String viedoUrl, Bitmap picturePath,
                                  boolean isNotToFriend) {
        WXVideoObject wxvide = new WXVideoObject();
        wxvide.videoUrl = viedoUrl;
        WXMediaMessage msg = getWXMediaMessage(title, description, wxvide, picturePath);
        shareToWX("video", msg, isNotToFriend);
    }

    /**
     * Shared builder for music and video messages. It sets title and description, and for a
     * non-null bmp adds a 100x100 PNG thumbnail and recycles bmp. A null bmp leaves thumbData
     * unset.
     */
    private static WXMediaMessage getWXMediaMessage(String title, String description, WXMediaMessage.IMediaObject mediaObject,
                                                    Bitmap bmp) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = mediaObject;
        msg.title = title;
        msg.description = description;
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
            bmp.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, true);
        }
        return msg;
    }

    /**
     * 分享到微信
     *
     * @param type
     * @param msg
     * @param isNotToFriend 是否分享到朋友圈
     */
    public static void shareToWX(String type, WXMediaMessage msg, boolean isNotToFriend) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        // true sends to the Moments timeline, false to a single chat.
        if (isNotToFriend) {
            req.scene = toFriendCircle;
        } else {
            req.scene = toFriend;
        }
        AppApplication.api.sendReq(req); // 调用微信分享这个方法
    }

    /**
     * 分享网页
     *
     * @param url           分享的URL
     * @param picturePath   图片
     * @param name          标题
     * @param isNotToFriend 是否分享到朋友圈
     * @param content       描述
     */
    public static void shareToWXUrl(String url, Bitmap picturePath, String name, boolean isNotToFriend,
                                    String content) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = name;
        msg.description = content;
        // picturePath must be non-null here, unlike in the video path; it is scaled to 150x150 and
        // then recycled.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(picturePath, 150, 150, true);
        picturePath.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图

        // The request is built inline with the same scene rule as shareToWX, using the "webpage"
        // transaction prefix.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = buildTransaction("webpage");
        if (isNotToFriend) {
            req.scene = toFriendCircle;
        } else {
            req.scene = toFriend;
        }
        AppApplication.api.sendReq(req);
    }

    /**
     * 分享小程序到会话
     *
     * @param url         兼容旧版本的网页URL
     * @param picturePath 图片
     * @param name        描述
     * @param content     标题（邀请码）
     * @param path        小程序页面路径
     * @param isbo        标题是否加邀请码前缀
     */
    public static void shareToWXMini(String url, Bitmap picturePath, String name, String content, String path, boolean isbo) {
        WXMiniProgramObject msg = new WXMiniProgramObject();
        msg.webpageUrl = url;
        msg.miniprogramType = 2; // 体验版
        msg.userName = "gh_24f7c90a8594";//小程序的username
        msg.path = path; //小程序的链接
        WXMediaMessage mmsg = new WXMediaMessage(msg);
        // With isbo, the content is prefixed, e.g. content "AB12" gives the title 邀请码：AB12;
        // otherwise content is used as the title unchanged.
        if (isbo) {
            mmsg.title = "邀请码：" + content;
        } else {
            mmsg.title = content;
        }
        mmsg.description = name;
        // The thumbnail is 150x150 like the web-page share, and the caller's bitmap is recycled.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(picturePath, 150, 150, true);
        picturePath.recycle();
        mmsg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = mmsg;
        // The scene is fixed at 0, a single chat, whatever the caller wants; this method takes no
        // scene flag.
        req.scene = 0; // 会话
        AppApplication.api.sendReq(req);
    }

    /**
     * 分享Bitmap转换
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The bitmap is encoded as PNG, so quality 100 has no effect. Recycling afterwards is
        // harmless, because the bytes already sit in output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
