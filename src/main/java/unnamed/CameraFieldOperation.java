package unnamed;

public final class CameraFieldOperation {

  /**
   * Logger tagged with the chamber camera field operation path.
   */
  public static final edw logger = edw.j("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation");

}
