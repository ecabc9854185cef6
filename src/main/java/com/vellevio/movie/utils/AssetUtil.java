/*
 * Each getter parses one bundled JSON asset through read. It returns the list inside it, or the
 * whole object for wallpapers. read opens the asset, decodes it as UTF-8 and lets Gson map it onto
 * the requested type.
 */
package com.vellevio.movie.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellevio.movie.model.KeyKonItem;
import com.vellevio.movie.model.KonKeyData;
import com.vellevio.movie.model.VideoData;
import com.vellevio.movie.model.VideoItem;
import com.vellevio.movie.model.WallpaperData;
import com.vellevio.movie.model.WordsItem;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads the JSON lists shipped in the app's assets.
 */
public class AssetUtil {

    /**
     * learn.json and konkey.json share the KonKeyData shape; only the file differs.
     */
    public static List<KeyKonItem> getLearn(Context context) throws IOException {
        return AssetUtil.<KonKeyData>read(context, "learn.json", KonKeyData.class).data;
    }

    public static List<KeyKonItem> getKonKey(Context context) throws IOException {
        return AssetUtil.<KonKeyData>read(context, "konkey.json", KonKeyData.class).data;
    }

    /**
     * The four video lists share the VideoData shape and are read through getData.
     */
    public static List<VideoItem> getSuDi(Context context) throws IOException {
        return AssetUtil.<VideoData>read(context, "sudi.json", VideoData.class).getData();
    }

    public static List<VideoItem> getFanJu(Context context) throws IOException {
        return AssetUtil.<VideoData>read(context, "fanju.json", VideoData.class).getData();
    }

    public static List<VideoItem> getDM(Context context) throws IOException {
        return AssetUtil.<VideoData>read(context, "dm.json", VideoData.class).getData();
    }

    public static List<VideoItem> getDouble(Context context) throws IOException {
        return AssetUtil.<VideoData>read(context, "double.json", VideoData.class).getData();
    }

    public static WallpaperData getWallpaper(Context context) throws IOException {
        return read(context, "wallpaper.json", WallpaperData.class);
    }

    public static List<WordsItem> getWordsItem(Context context) throws IOException {
        // words.json holds a bare array. The TypeToken keeps the List<WordsItem> element type,
        // which a plain class literal cannot carry.
        return read(context, "words.json", new TypeToken<List<WordsItem>>() {}.getType());
    }

    /**
     * A missing asset throws IOException, and malformed JSON throws Gson's unchecked
     * JsonSyntaxException. Either way try-with-resources closes the stream. T is taken from the
     * caller and is not checked against the JSON.
     */
    private static <T> T read(Context context, String name, Type type) throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }
}
