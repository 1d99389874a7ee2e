CREATE TABLE Origem (
  Numero INTEGER PRIMARY KEY AUTOINCREMENT,
  Codigo TEXT DEFAULT '',
  Nome TEXT DEFAULT '',
  Data TEXT DEFAULT '',
  Quant TEXT DEFAULT '',
  Peso TEXT DEFAULT '',
  Racao INTEGER DEFAULT 0,
  Horaini TEXT DEFAULT '',
  Horafim TEXT DEFAULT '',
  Placa TEXT DEFAULT '',
  Obs TEXT DEFAULT '',
  Status TEXT DEFAULT '',
  Env TEXT DEFAULT '',
  Total INTEGER DEFAULT 0,
  Cabe1 TEXT DEFAULT '',
  Cabe2 TEXT DEFAULT '',
  Cabe3 TEXT DEFAULT '',
  Peso_A1 TEXT DEFAULT '',
  Peso_A2 TEXT DEFAULT '',
  Peso_A3 TEXT DEFAULT '',
  Peso_B1 TEXT DEFAULT '',
  Peso_B2 TEXT DEFAULT '',
  Peso_B3 TEXT DEFAULT '',
  Peso_C1 TEXT DEFAULT '',
  Peso_C2 TEXT DEFAULT '',
  Peso_C3 TEXT DEFAULT '',
  Gta1 TEXT DEFAULT '',
  Gta2 TEXT DEFAULT '',
  Gta3 TEXT DEFAULT '',
  Nota1 TEXT DEFAULT '',
  Nota2 TEXT DEFAULT '',
  Nota3 TEXT DEFAULT '',
  Serie1 TEXT DEFAULT '',
  Serie2 TEXT DEFAULT '',
  Serie3 TEXT DEFAULT ''
);
CREATE TABLE Destino (
  Sequencia INTEGER PRIMARY KEY AUTOINCREMENT,
  Numero TEXT DEFAULT '',
  Codigo TEXT DEFAULT '',
  CodigoDestino TEXT DEFAULT '',
  Nome TEXT DEFAULT '',
  Data TEXT DEFAULT '',
  Quant TEXT DEFAULT '',
  Peso TEXT DEFAULT '',
  Preparada INTEGER DEFAULT 0,
  Hora TEXT DEFAULT '',
  Pessoas TEXT DEFAULT '',
  Nota TEXT DEFAULT '',
  Sexo TEXT DEFAULT '',
  FaltaCabecas TEXT DEFAULT '',
  FaltaPeso TEXT DEFAULT '',
  SobraCabecas TEXT DEFAULT '',
  SobraPeso TEXT DEFAULT '',
  Status TEXT DEFAULT '',
  Enviado TEXT DEFAULT ''
);
CREATE TABLE Refugo (
  Sequencia INTEGER PRIMARY KEY AUTOINCREMENT,
  Numero TEXT DEFAULT '',
  Causa TEXT DEFAULT '',
  Peso TEXT DEFAULT '',
  Status TEXT DEFAULT '',
  Enviado TEXT DEFAULT ''
);
CREATE TABLE Mortalidade (
  Sequencia INTEGER PRIMARY KEY AUTOINCREMENT,
  Numero TEXT DEFAULT '',
  Causa TEXT DEFAULT '',
  Quant TEXT DEFAULT '',
  Peso TEXT DEFAULT '',
  Mossa TEXT DEFAULT '',
  Status TEXT DEFAULT '',
  Enviado TEXT DEFAULT ''
);
CREATE TABLE Fazendas (
  Codigo TEXT DEFAULT '',
  Nome TEXT DEFAULT '',
  Tipo TEXT DEFAULT '',
  ID TEXT DEFAULT '',
  Logradouro TEXT DEFAULT '',
  Inventario TEXT DEFAULT '',
  Origem TEXT DEFAULT '',
  Destino TEXT DEFAULT '',
  Transferencia TEXT DEFAULT ''
);
CREATE TABLE CONFIGURACOES (
  CD_USUARIO TEXT DEFAULT '',
  DS_SENHA TEXT DEFAULT '',
  NR_CPF TEXT DEFAULT '',
  ID_AMBIENTE TEXT DEFAULT '',
  END_ACESSO TEXT DEFAULT '',
  END_AMBIENTE TEXT DEFAULT '',
  NM_USUARIO TEXT DEFAULT ''
);
CREATE TABLE Carregamento (
  Codigo TEXT DEFAULT '',
  Data TEXT DEFAULT '',
  Quantidade TEXT DEFAULT '',
  Enviado TEXT DEFAULT '',
  Lote TEXT DEFAULT '',
  Status TEXT DEFAULT '',
  Final TEXT DEFAULT '',
  Previsao TEXT DEFAULT '',
  Imp TEXT DEFAULT ''
);
CREATE TABLE Quilometragem (
  Sequencia TEXT DEFAULT '',
  Data TEXT DEFAULT '',
  Origem TEXT DEFAULT '',
  Destino TEXT DEFAULT '',
  KMInicio TEXT DEFAULT '',
  KMFim TEXT DEFAULT '',
  KMAsfalto TEXT DEFAULT '',
  OrigemTerc TEXT DEFAULT '',
  DestinoTerc TEXT DEFAULT '',
  FlagEnviado TEXT DEFAULT '',
  FlagExcluido TEXT DEFAULT ''
);
CREATE TABLE Correio (
  Tipo TEXT DEFAULT '',
  Destinatario TEXT DEFAULT '',
  Assunto TEXT DEFAULT '',
  Mensagem TEXT DEFAULT ''
);
CREATE TABLE Inventario (
  Fazenda TEXT DEFAULT '',
  Chave TEXT DEFAULT '',
  Observacao TEXT DEFAULT '',
  Enviar TEXT DEFAULT ''
);
CREATE TABLE Inventario_Item (
  Fazenda TEXT DEFAULT '',
  Mossa TEXT DEFAULT '',
  Sexo TEXT DEFAULT '',
  ID TEXT DEFAULT '',
  Observacao TEXT DEFAULT '',
  Raca TEXT DEFAULT '',
  Lote TEXT DEFAULT '',
  CentroCusto TEXT DEFAULT '',
  Sequencia TEXT DEFAULT '',
  Data TEXT DEFAULT '',
  Ordem TEXT DEFAULT '',
  Enviar TEXT DEFAULT ''
);
CREATE TABLE Usuario (
  Codigo TEXT DEFAULT '',
  Nome TEXT DEFAULT ''
);
CREATE TABLE Causa (
  Codigo TEXT DEFAULT '',
  Descricao TEXT DEFAULT ''
);
CREATE TABLE Faixa (
  Codigo TEXT DEFAULT '',
  FaixaINI TEXT DEFAULT '',
  FaixaFIM TEXT DEFAULT '',
  TipoFornecedor TEXT DEFAULT '',
  Chave TEXT DEFAULT ''
);
CREATE TABLE Remuneracao (
  Tipo TEXT DEFAULT '',
  Faixa TEXT DEFAULT '',
  Data TEXT DEFAULT '',
  Valor TEXT DEFAULT '',
  Chave TEXT DEFAULT ''
);
CREATE TABLE Placa (
  Placa TEXT DEFAULT ''
);
INSERT INTO CONFIGURACOES (CD_USUARIO) VALUES ('');
