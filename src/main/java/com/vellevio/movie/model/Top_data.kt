/*
 * Declares three package-level lists, each holding eight Rank entries built from a drawable
 * resource id and a link string. They are top-level var properties of a MutableList type, so they
 * act as shared process-wide state. Any caller can reassign a whole list or add, remove or reorder
 * entries, and every later reader sees that change. All three are initialized together when this
 * file's class is first loaded. Entries keep the order written here, so list position is the only
 * ordering the data carries.
 */
package com.vellevio.movie.model

import com.vellevio.movie.R
import com.vellevio.movie.act.Rank

/**
 * Eight entries whose drawables come from the j-prefixed set. A list index, not the link string,
 * is what picks out a single entry.
 */
var top1: MutableList<Rank> = mutableListOf(Rank(
    R.drawable.j1,
    "https://team-docs.example/docs/doccnh7rxSMi9yrxXVcFGugM4Ib?from=from_copylink"),
    Rank(
        R.drawable.j2,
        "https://team-docs.example/docs/doccn3QBFUcOaLW9HUFsw2fmHcb?from=from_copylink"),
    Rank(
        R.drawable.j3,
        "https://team-docs.example/docs/doccnOmgCCGZWyXpVvkMIlzqC2b?from=from_copylink"),
    Rank(
        R.drawable.j4,
        "https://team-docs.example/docs/doccnNSjqImZ8GBYvSR83VHMgUe?from=from_copylink"),
    Rank(
        R.drawable.j5,
        "https://team-docs.example/docs/doccnNSjqImZ8GBYvSR83VHMgUe?from=from_copylink"),
    Rank(
        R.drawable.j8,
        "https://team-docs.example/docs/doccn5JtZ7a38tmns2SJpXemaxc?from=from_copylink"),
    Rank(
        R.drawable.j9,
        "https://team-docs.example/docs/doccnYzCQjPIVIivEGWVhcHWYXf?from=from_copylink"),
    Rank(
        R.drawable.j10,
        "https://team-docs.example/docs/doccnP6OgXTPHeNbuQMD7HcqQyh?from=from_copylink")
)
/**
 * Eight entries with a-prefixed drawables. Some link strings carry a query suffix and others do
 * not, and because they are stored as plain strings, consumers receive them exactly as written.
 */
var top2: MutableList<Rank> = mutableListOf(Rank(
    R.drawable.a1,
    "https://team-docs.example/docs/doccnO3Ko7swRkoSl9gCgVLK5Lg?from=from_copylink"),
    Rank(
        R.drawable.a2,
        "https://team-docs.example/docs/doccny56y2wAKv5pesq3j2UwAMb?from=from_copylink"),
    Rank(
        R.drawable.a3,
        "https://team-docs.example/docs/doccnROT4U4ERQLWOH2S4rc7wdd?from=from_copylink"),
    Rank(
        R.drawable.a4,
        "https://team-docs.example/docs/doccnczq5uJJ9nbPwF5pqeJlyPb"),
    Rank(
        R.drawable.a5,
        "https://team-docs.example/docs/doccn4PKXRYtODxEmMJWfi8e8Lf"),
    Rank(
        R.drawable.a6,
        "https://team-docs.example/docs/doccnkUnp19K1rgvPEpaU4e2u7d?from=from_copylink"),
    Rank(
        R.drawable.a7,
        "https://team-docs.example/docs/doccnRuLNH0ljbAA5gIHCJygU4b?from=from_copylink"),
    Rank(
        R.drawable.a8,
        "https://team-docs.example/docs/doccnRuLNH0ljbAA5gIHCJygU4b"))
/**
 * Eight entries with d-prefixed drawables, each link ending in the same query suffix. Like the
 * other two lists it is a var, so a reference taken before a reassignment still points at the old
 * list.
 */
var top3: MutableList<Rank> = mutableListOf(Rank(
    R.drawable.d1,
    "https://team-docs.example/docs/doccnrBYHWzj4cZrtzNyPStHSUg?from=from_copylink"),
    Rank(
        R.drawable.d2,
        "https://team-docs.example/docs/doccnEr5dSSXcGASdaCAo51RhTf?from=from_copylink"),
    Rank(
        R.drawable.d3,
        "https://team-docs.example/docs/doccnuWvCzMdt9JgS3DmRN8JEAc?from=from_copylink"),
    Rank(
        R.drawable.d4,
        "https://team-docs.example/docs/doccnxh9kxDEYgjsMsh6O3kaL7g?from=from_copylink"),
    Rank(
        R.drawable.d5,
        "https://team-docs.example/docs/doccnN3jPo4NQT23YzNZyDUoHej?from=from_copylink"),
    Rank(
        R.drawable.d6,
        "https://team-docs.example/docs/doccnIltLiXWyFfLWdok9OHWVYc?from=from_copylink"),
    Rank(
        R.drawable.d7,
        "https://team-docs.example/docs/doccnzNxRESsOfdg7n0blEduYZk?from=from_copylink"),
    Rank(
        R.drawable.d8,
        "https://team-docs.example/docs/doccnU3vuXIkbSQrv6i2IUX7yNf?from=from_copylink"))
