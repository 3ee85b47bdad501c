package com.garsarix.udalazabaltzen;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.garsarix.iurreta";
    public static final String APIKEY = "";
    public static final String AYTO_ES = "Iurreta";
    public static final String AYTO_EU = "Iurretako";
    public static final String BUILD_TYPE = "release";
    public static final String CITY_ID = "910";
    public static final String[] ELEMENTOS = {"KALEZAINDU", "ACTUALIDAD", "AVISOS", "AGENDA"};
    public static final String FLAVOR = "iurreta";
    public static final Double LATITUD = 43.176408D;
    public static final Double LONGITUD = -2.633535D;
    public static final String MAIL = "info@contact.example";
    public static final String ORDEN = "created";
    public static final String SERVER = "https://api.backend.example/";
    public static final String TELEFONO = "900000000";
    public static final String WEB = "https://www.google.es";
    public static final float ZOOM = 14.0F;
    public static final boolean DARK_MODE = false;
    public static final int DEFAULT_INCIDENCIAS_MOSTRAR = 6;
    public static final int DEFAULT_TIPO_MAPA = 1;
    public static final boolean DEBUG = false;
    public static final boolean ONLY_AURRETIK = false;
    public static final int QUALITY = 60;
    public static final int VERSION_CODE = 110;
    public static final String VERSION_NAME = "3.5.3";
}
