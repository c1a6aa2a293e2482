/*
 * pop_art: the natives of Effects.Effects. Pixels are Android ARGB ints; every effect keeps
 * each pixel's alpha. All but applyPencilSketch work in place and return the array they were
 * given; the blends take the blend colour as its R, G, B.
 */
#include <jni.h>
#include <stdlib.h>
#include "Effects_Effects.h"

#define A(p) ((p) & 0xff000000)
#define R(p) (((p) >> 16) & 0xff)
#define G(p) (((p) >> 8) & 0xff)
#define B(p) ((p) & 0xff)

static int clamp(int v) { return v < 0 ? 0 : v > 255 ? 255 : v; }

static jint pack(jint p, int r, int g, int b) {
    return A(p) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
}

/* One channel of a separable blend: p the pixel's value, c the colour's. */
typedef int (*channel_fn)(int p, int c);

static int exclusion(int p, int c) { return p + c - 2 * p * c / 255; }
static int subtract(int p, int c) { return p - c; }
static int lighten(int p, int c) { return p > c ? p : c; }
static int difference(int p, int c) { return abs(p - c); }
static int overlay(int p, int c) { return p < 128 ? 2 * p * c / 255 : 255 - 2 * (255 - p) * (255 - c) / 255; }
static int self_overlay(int p, int c) { return overlay(p, p); }
static int invert(int p, int c) { return 255 - p; }
static int block(int p, int c) { return (p >> 6) * 85; }
static int dodge(int p, int c) { return c >= 255 ? 255 : p * 255 / (255 - c); }
static int burn(int p, int c) { return c <= 0 ? 0 : 255 - (255 - p) * 255 / c; }
static int vivid_light(int p, int c) { return c < 128 ? burn(p, 2 * c) : dodge(p, 2 * (c - 128)); }

/* Applies f to every channel of every pixel of px in place, against the colour (r, g, b). */
static jintArray apply(JNIEnv *env, jintArray px, channel_fn f, int r, int g, int b) {
    jsize n = (*env)->GetArrayLength(env, px);
    jint *p = (*env)->GetIntArrayElements(env, px, NULL);
    for (jsize i = 0; i < n; i++)
        p[i] = pack(p[i], f(R(p[i]), r), f(G(p[i]), g), f(B(p[i]), b));
    (*env)->ReleaseIntArrayElements(env, px, p, 0);
    return px;
}

/* The non-separable blends: luminosity, saturation and the colour set from them. */
static double lum(const double *c) { return 0.3 * c[0] + 0.59 * c[1] + 0.11 * c[2]; }

static void set_lum(double *c, double l) {
    double d = l - lum(c);
    for (int i = 0; i < 3; i++) c[i] += d;
    l = lum(c);
    double lo = c[0], hi = c[0];
    for (int i = 1; i < 3; i++) { if (c[i] < lo) lo = c[i]; if (c[i] > hi) hi = c[i]; }
    for (int i = 0; i < 3; i++) {
        if (lo < 0) c[i] = l + (c[i] - l) * l / (l - lo);
        if (hi > 255) c[i] = l + (c[i] - l) * (255 - l) / (hi - l);
    }
}

static double sat(const double *c) {
    double lo = c[0], hi = c[0];
    for (int i = 1; i < 3; i++) { if (c[i] < lo) lo = c[i]; if (c[i] > hi) hi = c[i]; }
    return hi - lo;
}

static void set_sat(double *c, double s) {
    int lo = 0, hi = 0;
    for (int i = 1; i < 3; i++) { if (c[i] < c[lo]) lo = i; if (c[i] >= c[hi]) hi = i; }
    int mid = 3 - lo - hi;
    double range = c[hi] - c[lo];
    c[mid] = range > 0 ? (c[mid] - c[lo]) * s / range : 0;
    c[hi] = range > 0 ? s : 0;
    c[lo] = 0;
}

/* hue_only: hue from the colour, saturation and luminosity from the pixel; else the colour's
 * hue and saturation with the pixel's luminosity. */
static jintArray apply_hsl(JNIEnv *env, jintArray px, int r, int g, int b, int hue_only) {
    jsize n = (*env)->GetArrayLength(env, px);
    jint *p = (*env)->GetIntArrayElements(env, px, NULL);
    for (jsize i = 0; i < n; i++) {
        double base[3] = {R(p[i]), G(p[i]), B(p[i])};
        double c[3] = {r, g, b};
        if (hue_only) set_sat(c, sat(base));
        set_lum(c, lum(base));
        p[i] = pack(p[i], (int) (c[0] + 0.5), (int) (c[1] + 0.5), (int) (c[2] + 0.5));
    }
    (*env)->ReleaseIntArrayElements(env, px, p, 0);
    return px;
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyPencilSketch(JNIEnv *env, jclass cls, jintArray grey, jintArray blurred) {
    jsize n = (*env)->GetArrayLength(env, grey);
    jintArray out = (*env)->NewIntArray(env, n);
    jint *g = (*env)->GetIntArrayElements(env, grey, NULL);
    jint *b = (*env)->GetIntArrayElements(env, blurred, NULL);
    jint *o = (*env)->GetIntArrayElements(env, out, NULL);
    for (jsize i = 0; i < n; i++)
        o[i] = pack(g[i], dodge(R(g[i]), R(b[i])), dodge(G(g[i]), G(b[i])), dodge(B(g[i]), B(b[i])));
    (*env)->ReleaseIntArrayElements(env, out, o, 0);
    (*env)->ReleaseIntArrayElements(env, blurred, b, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, grey, g, JNI_ABORT);
    return out;
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyBlock(JNIEnv *env, jclass cls, jintArray px) {
    return apply(env, px, block, 0, 0, 0);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyInvert(JNIEnv *env, jclass cls, jintArray px) {
    return apply(env, px, invert, 0, 0, 0);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyOverlay___3I(JNIEnv *env, jclass cls, jintArray px) {
    return apply(env, px, self_overlay, 0, 0, 0);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyVividLight(JNIEnv *env, jclass cls, jintArray px, jint r, jint g, jint b, jint w, jint h) {
    return apply(env, px, vivid_light, r, g, b);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applySaturation(JNIEnv *env, jclass cls, jintArray px) {
    jsize n = (*env)->GetArrayLength(env, px);
    jint *p = (*env)->GetIntArrayElements(env, px, NULL);
    for (jsize i = 0; i < n; i++) {
        int y = (77 * R(p[i]) + 150 * G(p[i]) + 29 * B(p[i])) >> 8;
        p[i] = pack(p[i], y, y, y);
    }
    (*env)->ReleaseIntArrayElements(env, px, p, 0);
    return px;
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyHueBlend(JNIEnv *env, jclass cls, jint r, jint g, jint b, jintArray px) {
    return apply_hsl(env, px, r, g, b, 1);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyColorBlend(JNIEnv *env, jclass cls, jint r, jint g, jint b, jintArray px) {
    return apply_hsl(env, px, r, g, b, 0);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applySubtract(JNIEnv *env, jclass cls, jint r, jint g, jint b, jintArray px) {
    return apply(env, px, subtract, r, g, b);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyLightenColor(JNIEnv *env, jclass cls, jint r, jint g, jint b, jintArray px) {
    return apply(env, px, lighten, r, g, b);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyDifferences(JNIEnv *env, jclass cls, jint r, jint g, jint b, jintArray px) {
    return apply(env, px, difference, r, g, b);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyExclusion(JNIEnv *env, jclass cls, jint r, jint g, jint b, jintArray px) {
    return apply(env, px, exclusion, r, g, b);
}

JNIEXPORT jintArray JNICALL Java_Effects_Effects_applyOverlay__III_3I(JNIEnv *env, jclass cls, jint r, jint g, jint b, jintArray px) {
    return apply(env, px, overlay, r, g, b);
}
