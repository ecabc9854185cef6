/*
 * Declares no fields or methods, so it holds no configuration.
 */
package com.vellevio.movie.ad;

public class AdConfig {
}
