/*
 * Declares no fields, so Gson keeps none of the reply's keys.
 */
package com.dalritec.jkb.main.model;

public class ConfigResults extends BaseModel {
}
